/*
 * Holds a success flag and a list of StudentEntity items, and converts those items into Student
 * objects.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.entity

data class StudentListEntity(val success: Boolean?, val studentAccessRequests: List<StudentEntity>?) {
    companion object {
        /**
         * Gives success false with an empty, non-null list.
         */
        fun empty(): StudentListEntity  = StudentListEntity(false, emptyList())
    }

    override fun toString(): String {
        return "success = $success\nresult = $studentAccessRequests"
    }

    /**
     * A null list yields an empty list rather than null.
     */
    fun toStudentList(): List<Student> {
        return studentAccessRequests?.map { it.toStudent() } ?: emptyList()
    }
}
