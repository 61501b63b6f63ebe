/*
 * Declares a Retrofit service for doctor-side home features; a Retrofit instance turns each
 * annotated method into an HTTP call whose path comes from the annotation and whose {name}
 * segments, query string and body come from the annotated parameters. Each declared call returns
 * an RxJava Observable, which sends nothing until subscribed. Methods typed ResponseBody hand the
 * raw body to the caller to parse, while BaseEntity and BaseEntity2 results rely on the converter
 * set on the Retrofit instance. Most paths are literals, many repeating strings in Api; only the
 * patient indicator methods reference Api constants.
 */
package com.draneria.medical.doctor.home.api

import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseEntity2
import com.draneria.medical.doctor.home.entity.AuditRecipeInfoEntity
import com.draneria.medical.doctor.home.entity.PatientCaseEntity
import com.draneria.medical.doctor.home.entity.QuestionDetailEntity
import com.draneria.medical.doctor.home.entity.RecipeCardInfoEntity
import com.draneria.medical.doctor.home.entity.RecipeEntity
import com.draneria.medical.doctor.home.entity.TemplateUpdateEntity
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiHome {
    /**
     * platform is declared encoded, so its value is inserted as given, slashes included, while env
     * is percent-encoded by default.
     */
    @GET("/system/p/version/latest/{platform}/{env}")
    fun checkVersion(
        @Path(
            value = "platform",
            encoded = true
        ) platform: String, @Path(value = "env") env: String
    ): Observable<ResponseBody>

    //文件上传
    @POST("/system/m/ct/oss/upload")
    @Multipart
    fun uploadFile(
        @Query("type") type: Int,
        @Part partList: MutableList<MultipartBody.Part>
    ): Observable<ResponseBody>

    fun ossUpload()

    /**
     * Both type and dir go into the query string, for example type 1 and dir "a" give
     * /system/m/ct/oss/upload-batch?type=1&dir=a.
     */
    @POST("/system/m/ct/oss/upload-batch")
    @Multipart
    fun uploadMoreFile(
        @Query("type") type: Int, @Query("dir") dir: String,
        @Part partList: MutableList<MultipartBody.Part>
    ): Observable<ResponseBody>

    /**
     * The Kotlin parameter is named id but binds the skuId placeholder through the annotation
     * value.
     */
    @GET("/shopstore/api/doctor/drugs/spu-detail/{skuId}")
    fun drugDetail2(@Path(value = "skuId") id: String): Observable<ResponseBody>

    @GET("/shopstore/api/doctor/drugs/spu-usage/{id}")
    fun drugDetail(@Path(value = "id") id: String): Observable<ResponseBody>

    @GET("/shopstore/doctor/drugs/category/list-pid/{pid}")
    fun drugTypeDetail(@Path(value = "pid") id: String): Observable<ResponseBody>

    /**
     * The Content-Type header declares JSON while the converter serializes the entity into the
     * body.
     */
    @Headers("Content-Type: application/json")
    @POST("/cms/doctor/survey/finish")
    fun addQuestion(@Body entity: QuestionDetailEntity): Observable<BaseEntity>

    @POST("/shopstore/api/doctor/drugs/delete-used-sku/{id}")
    fun deleteDrug(@Path("id") id: String): Observable<ResponseBody>

    @GET("/cms/doctor/know/info/{id}")
    fun articleInfo(@Path("id") id: String): Observable<ResponseBody>

    @POST("/cms/doctor/know/delete/{id}")
    fun deleteArticle(@Path("id") id: String): Observable<ResponseBody>

    /**
     * The JSONObject is handed to the converter as the whole request body.
     */
    @Headers("Content-Type: application/json")
    @POST("/hospital/doctor/pres/template/add")
    fun addTemplate(@Body entity: JSONObject): Observable<BaseEntity>

    @Headers("Content-Type: application/json")
    @POST("/hospital/doctor/pres/template/update")
    fun updateTemplate(@Body entity: JSONObject): Observable<BaseEntity>

    @POST("/hospital/doctor/pres/template/delete/{id}")
    fun deleteTemplate(@Path("id") id: String): Observable<BaseEntity>

    @GET("/hospital/doctor/pres/template/info/{id}")
    fun templateDetail(@Path("id") id: String): Observable<ResponseBody>

    @GET("/hospital/doctor/pres/chatInfo/{id}")
    fun getChatRecipe(@Path("id") id: String): Observable<ResponseBody>


    @GET("/cms/doctor/meeting/isCheck/{id}")
    fun isSign(@Path("id") id: String): Observable<BaseEntity>

    @POST("/cms/doctor/meeting/check/{id}")
    fun sign(@Path("id") id: String): Observable<BaseEntity>

    /**
     * The same id name serves two roles: orderId fills the {id} segment and masterOrderId is
     * appended as ?id=.
     */
    @GET("/hospital/doctor/pres/getMrdImg/{id}")
    fun getCasePdfData(@Path("id") orderId:String, @Query("id") masterOrderId: String): Observable<BaseEntity>

    /**
     * Follows the same pattern as getCasePdfData: orderId fills the path and idStr becomes the id
     * query value.
     */
    @GET("/hospital/doctor/pres/getMrCheckStatus/{id}")
    fun getOrderSignState(@Path("id") orderId:String, @Query("id") idStr: String): Observable<BaseEntity>

    @GET("/hospital/doctor/pres/getCheckStatus/{id}")
    fun isSignName(@Path("id") id: String): Observable<BaseEntity>

    @GET("/hospital/fdd/auth/extSign/{prId}")
    fun signAudit(@Path("prId") id: String): Observable<ResponseBody>

    /**
     * Both values travel in the query string of a POST; groupIds is a single string.
     */
    @POST("/hospital/doctor/group/updatePatientGroup")
    fun updateGroup(
        @Query("groupIds") groupIds: String,
        @Query("patientId") patientId: String
    ): Observable<BaseEntity>

    /**
     * Posts with no body and reads the response as BaseEntity2<TemplateUpdateEntity>.
     */
    @POST("/hospital/fdd/auth/templateUpload/{prId}")
    fun templateUpload(@Path("prId") id: String): Observable<BaseEntity2<TemplateUpdateEntity>>

    @GET("/hospital/doctor/con/order/getOldPrIdByOrderId/{id}")
    fun getRecipeId(@Path("id") id: String): Observable<ResponseBody>

    @POST("/cms/doctor/case/info/{id}")
    fun solicitationDetail(@Path("id") id: String): Observable<ResponseBody>

    @GET("/hospital/doctor/pres/getPrIdOrMedicineByOrderId/{id}")
    fun getPrIdByOrderId(@Path("id") id: String): Observable<ResponseBody>

    /**
     * Shares its path with getRecipeInfo; only the declared result type differs, so the converter
     * parses the same response into two shapes.
     */
    @GET("/hospital/doctor/pres/info/{id}")
    fun recipeCardInfo(@Path("id") id: String): Observable<BaseEntity2<RecipeCardInfoEntity>>

    @GET("/hospital/doctor/pres/info/{id}")
    fun getRecipeInfo(@Path("id") recipeId: String): Observable<BaseEntity2<RecipeEntity>>

    @GET("/hospital/doctor/pres/new/medInfoByCoid/{id}")
    fun getPatientCaseInfo(@Path("id") orderId:String, @Query("id") idStr: String): Observable<BaseEntity2<PatientCaseEntity>>

    @GET("/hospital/doctor/pres/presRecordInfo/{id}")
    fun recordRecipeInfo(@Path("id") id: String): Observable<BaseEntity2<AuditRecipeInfoEntity>>

    @GET("/hospital/doctor/pres/checkInfo/{id}")
    fun auditRecipeInfo(@Path("id") id: String): Observable<BaseEntity2<AuditRecipeInfoEntity>>

    @GET("/system/m/db-province/all")
    fun getProvinceAll(): Observable<ResponseBody>

    @GET("/system/m/db-city/pcode/{code}")
    fun getCity(@Path("code") code: String): Observable<ResponseBody>

    @GET("/system/m/db-area/pcode/{code}")
    fun getArea(@Path("code") code: String): Observable<ResponseBody>

    /**
     * Uses the Api constant directly, which compiles only because that value is const.
     */
    @GET(Api.patientSzxxList)
    fun getPatientSzxxList(@Path("id") patientId: String): Observable<ResponseBody>

    @GET(Api.patientSzxxInfo)
    fun getPatientSzxxInfo(@Path("id") caseId: String): Observable<ResponseBody>
}
