// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout activity_auth.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_auth

import com.belrelor.mddmerchant.R

/**
 * Each property here calls findViewById on every access and throws NullPointerException through !!
 * when the layout lacks the id, while the plugin's synthetic properties cache found views per
 * activity and give a null platform value instead of throwing at the access.
 */
val android.app.Activity.header: com.belrelor.mddmerchant.widget.WhiteUIHeader2 get() = findViewById<com.belrelor.mddmerchant.widget.WhiteUIHeader2>(R.id.header)!!
val android.app.Activity.et_bank_account: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_bank_account)!!
val android.app.Activity.iv_identity_bg_img: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_identity_bg_img)!!
val android.app.Activity.iv_identity_front_img: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_identity_front_img)!!
val android.app.Activity.iv_license_img: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_license_img)!!
val android.app.Activity.lyt_bank_branch: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.lyt_bank_branch)!!
val android.app.Activity.lyt_bank_type: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.lyt_bank_type)!!
val android.app.Activity.lyt_identity_adjunct: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.lyt_identity_adjunct)!!
val android.app.Activity.lyt_identity_type: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.lyt_identity_type)!!
val android.app.Activity.lyt_identity_validity: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.lyt_identity_validity)!!
val android.app.Activity.lyt_license_adjunct: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.lyt_license_adjunct)!!
val android.app.Activity.lyt_license_type: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.lyt_license_type)!!
val android.app.Activity.lyt_license_validity: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.lyt_license_validity)!!
val android.app.Activity.multipleStatusView: com.classic.common.MultipleStatusView get() = findViewById<com.classic.common.MultipleStatusView>(R.id.multipleStatusView)!!
val android.app.Activity.tv_authed: com.britetix.util.widget.CustomTextView get() = findViewById<com.britetix.util.widget.CustomTextView>(R.id.tv_authed)!!
val android.app.Activity.tv_identity_end_time: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_identity_end_time)!!
val android.app.Activity.tv_identity_start_time: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_identity_start_time)!!
val android.app.Activity.tv_license_end_time: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_license_end_time)!!
val android.app.Activity.tv_license_start_time: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_license_start_time)!!
val android.app.Activity.tv_pass: com.britetix.util.widget.CustomTextView get() = findViewById<com.britetix.util.widget.CustomTextView>(R.id.tv_pass)!!
val android.app.Activity.tv_submit: com.britetix.util.widget.CustomTextView get() = findViewById<com.britetix.util.widget.CustomTextView>(R.id.tv_submit)!!
