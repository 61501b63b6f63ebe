/*
 * Holds fifteen nullable profile fields and flattens them into an Android Parcel so the object can
 * be passed between components. writeToParcel emits fourteen strings in declaration order, then
 * medicinerType as a presence flag plus its value. CREATOR rebuilds the object by reading in
 * exactly that order. The two sides must change together: adding, removing or reordering a field
 * on one side alone shifts every later read.
 */
package com.draneria.medical.doctor.mine.entity

import android.os.Parcel
import android.os.Parcelable

data class UserInfoEditorEntity(
        val deptHosId: String? = null,
        val deptHosPath: String? = null,
        val hospitalId: String? = null,
        val idCard: String? = null,
        val identityBank: String? = null,
        val identityHand: String? = null,
        val identityPositive: String? = null,
        val intro: String? = null,
        val name: String? = null,
        val specialty: String? = null,
        val titleId: String? = null,
        val edu: String? = null,//学历
        val sex: String? = null,//性别
        val nation: String? = null,
        val medicinerType: Int? = null
) : Parcelable {

    /**
     * Strings go straight through, because Parcel's writeString and readString carry null
     * themselves, so only the nullable Int needs an extra marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(deptHosId)
            writeString(deptHosPath)
            writeString(hospitalId)
            writeString(idCard)
            writeString(identityBank)
            writeString(identityHand)
            writeString(identityPositive)
            writeString(intro)
            writeString(name)
            writeString(specialty)
            writeString(titleId)
            writeString(edu)
            writeString(sex)
            writeString(nation)
            // presence flag, followed by the value when set
            if (medicinerType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, medicinerType = 3 writes 1 then 3, while null writes a single 0.
                writeInt(medicinerType)
            }
        }
    }

    /**
     * Zero reports that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoEditorEntity> = object : Parcelable.Creator<UserInfoEditorEntity> {
            override fun createFromParcel(parcel: Parcel): UserInfoEditorEntity {
                return parcel.run {
                    // Arguments are positional, so each readString must line up with its
                    // writeString above. The final expression reads the flag and reads a second
                    // Int only when the flag is nonzero.
                    UserInfoEditorEntity(
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            if (readInt() == 0) null else readInt()
                    )
                }
            }

            // The returned slots are null, and the Parcel fills them when it reads a typed array.
            override fun newArray(size: Int): Array<UserInfoEditorEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
