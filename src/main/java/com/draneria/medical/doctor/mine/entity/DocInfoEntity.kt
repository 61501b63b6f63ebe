/*
 * Carries a set of nullable profile fields, all defaulting to null, so Android can pass them
 * between components as a Parcelable. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them, and CREATOR is the hook Android uses to rebuild an instance from a
 * Parcel.
 */
package com.draneria.medical.doctor.mine.entity

import android.os.Parcel
import android.os.Parcelable

data class DocInfoEntity(
    var deptHosId: String? = null,    //   科室和医院id
    var deptHosPath: String? = null,    //   科室和医院 路径对象
    var departmentId: String? = null,   //  科室id
    var hospitalId: String? = null,   //  医院id
    var intro: String? = null,   //  个人简介
    var name: String? = null,   // 姓名
    var specialty: String? = null,   //   擅长
    var sex: String? = null,   //  性别
    var nationStr: String? = null,   //  民族
    var nation: String? = null,   //  民族id
    var eduStr: String? = null,   //    学历
    var edu: String? = null,   //     学历id
    var titleId: String? = null,   //     职称id
    var address: String? = null,   //  详细地址
    var medicinerType: Int? = null,   //   身份类别
    var pcode: String? = null,
    var pname: String? = null,
    var ccode: String? = null,
    var cname: String? = null,
    var acode: String? = null,
    var aname: String? = null
) : Parcelable {
    /**
     * Reads are positional, so adding, removing or reordering a field here without doing the same
     * in writeToParcel shifts every later read onto the wrong value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a null medicinerType, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deptHosId)
        parcel.writeString(deptHosPath)
        parcel.writeString(departmentId)
        parcel.writeString(hospitalId)
        parcel.writeString(intro)
        parcel.writeString(name)
        parcel.writeString(specialty)
        parcel.writeString(sex)
        parcel.writeString(nationStr)
        parcel.writeString(nation)
        parcel.writeString(eduStr)
        parcel.writeString(edu)
        parcel.writeString(titleId)
        parcel.writeString(address)
        // Copying the var into a local lets Kotlin smart-cast it to Int for writeInt. A null
        // writes one int, 0, while 7 writes 1 and then 7, matching the two reads in the
        // constructor.
        val type = medicinerType
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(pcode)
        parcel.writeString(pname)
        parcel.writeString(ccode)
        parcel.writeString(cname)
        parcel.writeString(acode)
        parcel.writeString(aname)
    }

    /**
     * Returning 0 declares that nothing written to the Parcel is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<DocInfoEntity> {
        override fun createFromParcel(parcel: Parcel): DocInfoEntity {
            return DocInfoEntity(parcel)
        }

        /**
         * Android fills this null-initialised array when unparcelling arrays of entities.
         */
        override fun newArray(size: Int): Array<DocInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
