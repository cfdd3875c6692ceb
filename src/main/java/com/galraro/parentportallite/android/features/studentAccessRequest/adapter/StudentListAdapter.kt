/*
 * A RecyclerView adapter that shows students as swipeable rows. Assigning a new list to collection
 * redraws every row. Each bind registers the row's swipe layout with binderHelper, so only one row
 * can be open at a time. The host can also carry open states across recreation through saveStates
 * and restoreStates. The holder's bind checks a tenant feature permission in Realm to decide
 * whether the row can be swiped to the delete button. It then fills the image, name, status label,
 * icon, colour and tenant line, and sends taps to the two listener fields.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.adapter

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.text.bold
import androidx.recyclerview.widget.RecyclerView
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.inflate
import com.galraro.parentportallite.android.core.extension.setLocalImage
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student
import com.galraro.parentportallite.android.shared.FileManager
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermission
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermissionType
import com.galraro.parentportallite.android.shared.featurepermission.FeatureType
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper
import com.galraro.parentportallite.android.ui.view.CircleImageView
import com.galraro.parentportallite.android.ui.view.SwipeRevealLayout
import com.galraro.parentportallite.android.ui.view.ViewBinderHelper
import io.realm.Realm
import java.util.ArrayList
import javax.inject.Inject
import kotlin.properties.Delegates

class StudentListAdapter @Inject constructor() :
        RecyclerView.Adapter<StudentListAdapter.HomeCardViewHolder>() {

    /**
     * These fields are injected and lateinit, so reading any of them before injection has run
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var fileManager: FileManager
    @Inject lateinit var multiLanguageHelper: MultiLanguageHelper
    @Inject lateinit var preference: Preference
    /**
     * Used only for the feature-permission lookup in bind.
     */
    @Inject lateinit var realm: Realm

    /**
     * The observer fires only when the property is reassigned. Adding to or removing from the
     * current list in place does not notify, so hosts must assign a new list to refresh the rows.
     */
    internal var collection: MutableList<Student> by Delegates.observable(ArrayList()) {
        _, _, _ ->  notifyDataSetChanged()
    }

    /**
     * Both listeners default to no-ops, so rows can bind before the host sets them.
     */
    internal var clickListener: (Student) -> Unit = { _ -> }
    /**
     * Receives the row's adapter position, not the student, so the host must look the student up
     * in collection itself.
     */
    internal var clickListenerRemoveStudentAccess: (Int) -> Unit = {}

    /**
     * Keeps each row's open or closed swipe state by key, apart from the recycled views.
     */
    internal var binderHelper = ViewBinderHelper()

    override fun onBindViewHolder(holder: HomeCardViewHolder, position: Int) {

        // This is reapplied on every bind. With true, opening one row closes any other open row.
        binderHelper.setOpenOnlyOne(true)
        // The key is the district id, so the same student keeps the same key on each bind.
        binderHelper.bind(holder.itemView.findViewById(R.id.studentListSwipeRevealLayout), collection[position].studentDistrictId.toString())

        collection[position].apply {
            // clickListener is passed by value at bind time. A listener assigned later only
            // reaches rows bound after that.
            holder.bind(this, clickListener, multiLanguageHelper)
        }
    }

    /**
     * One layout serves every row; viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCardViewHolder =
            HomeCardViewHolder(parent.inflate(R.layout.row_student_list))

    override fun getItemCount(): Int = collection.size

    /**
     * Call this from the host's state saving so swipe positions survive recreation.
     */
    fun saveStates(outState: Bundle) {
        binderHelper.saveStates(outState)
    }

    /**
     * This is the counterpart of saveStates and takes the Bundle written there.
     */
    fun restoreStates(inState: Bundle) {
        binderHelper.restoreStates(inState)
    }

    inner class HomeCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are recycled, so every field set here must be set on each bind, or it keeps the
         * previous student's value.
         */
        fun bind(student: Student, clickListener: (Student) -> Unit, multiLanguageHelper: MultiLanguageHelper) {

            // Each outcome sets the lock state itself, so a recycled row never keeps another
            // tenant's permission. action and warning unlock the swipe and differ only in the
            // delete button colour. hide locks it. A null tenantId is looked up under an empty
            // string.
            FeaturePermission.render(
                    realm= realm,
                    key = FeatureType.REMOVE_STUDENT_ACCESS_REQUEST.key,
                    tenantId = student.tenantId ?: String.empty(),
                    featurePermissionType = FeaturePermissionType.TENANT,
                    action = {
                        itemView.findViewById<SwipeRevealLayout>(R.id.studentListSwipeRevealLayout).setLockDrag(false)
                        val cardViewDeleteIcon = itemView.findViewById<CardView>(R.id.studentDeleteIcon)
                        cardViewDeleteIcon.setCardBackgroundColor(itemView.context.getColor(R.color.very_dark_red))
                    },
                    hide = {
                        itemView.findViewById<SwipeRevealLayout>(R.id.studentListSwipeRevealLayout).setLockDrag(true)
                    },
                    warning = {
                        itemView.findViewById<SwipeRevealLayout>(R.id.studentListSwipeRevealLayout).setLockDrag(false)
                        val cardViewDeleteIcon = itemView.findViewById<CardView>(R.id.studentDeleteIcon)
                        cardViewDeleteIcon.setCardBackgroundColor(itemView.context.getColor(R.color.backgroundButton))
                    }
            )

            // The image path depends on the profileId stored in preferences, not only on the
            // student.
            itemView.findViewById<CircleImageView>(R.id.studentImage).setLocalImage(
                    fileManager.getStudentProfilePath(student.getProfileImage(preference.profileId))
            )

            // The name is built from the student's own first and last name.
            itemView.findViewById<TextView>(R.id.studentName).text = student
                    .toStudentName(student.firstName, student.lastName)

            // APPROVE and ACTIVE share ic_approve, and REJECTED and DENIED share ic_reject. A
            // status matching none of these branches leaves the label text and icon as they were
            // from the previous bind.
            if(student.status == Student.Status.APPROVE){
                itemView.findViewById<TextView>(R.id.studentNameStatus).text = multiLanguageHelper.getTextFromLanguageCache("student_list_approved")
                itemView.findViewById<TextView>(R.id.studentNameStatus)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            itemView.context.getDrawable(R.drawable.ic_approve),
                            null,
                            null,
                            null
                    )
            }else if(student.status == Student.Status.ACTIVE){
                itemView.findViewById<TextView>(R.id.studentNameStatus).text = multiLanguageHelper.getTextFromLanguageCache("student_list_active")
                itemView.findViewById<TextView>(R.id.studentNameStatus)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            itemView.context.getDrawable(R.drawable.ic_approve),
                            null,
                            null,
                            null
                    )
            }
            else if(student.status == Student.Status.PENDING){
                itemView.findViewById<TextView>(R.id.studentNameStatus).text = multiLanguageHelper.getTextFromLanguageCache("student_list_pending")
                itemView.findViewById<TextView>(R.id.studentNameStatus)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                itemView.context.getDrawable(R.drawable.ic_pending),
                                null,
                                null,
                                null
                        )
            }else if(student.status == Student.Status.REJECTED){
                itemView.findViewById<TextView>(R.id.studentNameStatus).text = multiLanguageHelper.getTextFromLanguageCache("student_list_rejected")
                itemView.findViewById<TextView>(R.id.studentNameStatus)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                itemView.context.getDrawable(R.drawable.ic_reject),
                                null,
                                null,
                                null
                        )
            }
            else if(student.status == Student.Status.DENIED){
                itemView.findViewById<TextView>(R.id.studentNameStatus).text = multiLanguageHelper.getTextFromLanguageCache("student_list_denied")
                itemView.findViewById<TextView>(R.id.studentNameStatus)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                itemView.context.getDrawable(R.drawable.ic_reject),
                                null,
                                null,
                                null
                        )
            }

            // The same status TextView is fetched again here, for the colour step that follows.
            val textStudentNameStatus = itemView.findViewById<TextView>(R.id.studentNameStatus)

            /**
             * set text color
             */
            setTextColorWithStudentStatus(textStudentNameStatus, student)

            // The label comes from the language cache, so it follows the current language.
            val studentTenant = multiLanguageHelper.getTextFromLanguageCache("student_list_student_tenant")

            // This builds "label tenantName" with only the tenant name bold. For example, a label
            // "School:" and a tenant "North" show as "School: " followed by a bold "North".
            itemView.findViewById<TextView>(R.id.studentTenantName).text = SpannableStringBuilder()
                    .append("$studentTenant ")
                    .bold {
                        append(student.tenantName)
                    }

            // The handler captures the student of this bind, so a recycled row reports the student
            // it currently shows.
            itemView.findViewById<FrameLayout>(R.id.studentView).setOnClickListener {
                clickListener(student)
            }

            itemView.findViewById<FrameLayout>(R.id.studentDelete).setOnClickListener {
               // Both adapterPosition and clickListenerRemoveStudentAccess are read when the tap
               // happens. The position reflects any moves since bind, and can be
               // RecyclerView.NO_POSITION while the row is being removed.
               clickListenerRemoveStudentAccess(adapterPosition)
            }
        }
    }
}

/**
 * The colour comes from the status itself, resolved against the view's resources.
 */
fun setTextColorWithStudentStatus(view: TextView, student: Student) {
    view.setTextColor(student.status.getColorStatus(view.resources))
}
