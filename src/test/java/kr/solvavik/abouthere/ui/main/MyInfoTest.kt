/*
 * Drives my info end to end under Robolectric. Before each test a fresh TestBackend starts.
 * myInfo() then signs the backend's member in by e-mail on the login screen and builds
 * MyInfoActivity, returning it once its name field has text. The tests go on to tap through the
 * nickname screen, the masked-info check, the leave flow and the profile image sheet, polling with
 * idleUntil wherever a result arrives later. myInfo() must run first in each test, since it sets
 * the controller that the recreate test reuses.
 */
package kr.solvavik.abouthere.ui.main

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.MediaStore
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.TextFieldValue
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui_compose.components.input.GCInputField
import kr.solvavik.abouthere.ui.login.LoginActivity
import kr.solvavik.abouthere.ui.myinfo.MyInfoActivity
import kr.solvavik.abouthere.ui.widget.component.button.SendBar
import kr.solvavik.abouthere.ui.widget.ext.EditLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendData

/**
 * My info as a member reaches it, in the program's own application: the stand-in's member signs in by e-mail on the login
 * screen, then my page's 내 정보 관리 opens MyInfoActivity, whose fragments share its view model.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MyInfoTest {

    // a stand-in per test: a member who left signs in no more
    @Before
    fun startBackend() = TestBackend.start()

    @After
    fun stopBackend() = TestBackend.stop()

    @get:Rule
    val programStart = ProgramStart()

    /**
     * Writes into the first EditText under the given view, so a wrapping input layout can be
     * filled without knowing its inner structure.
     */
    private fun type(field: View, text: String) = views(field).filterIsInstance<EditText>().first().setText(text)

    /**
     * Set only by myInfo(). Reading it before that call throws, as it is lateinit.
     */
    private lateinit var controller: ActivityController<MyInfoActivity>

    private fun myInfo(): MyInfoActivity {
        // Called before any activity is built for the test.
        programStart.prepare()
        // the login screen as my page opens it (LoginActivity.startActivity's intent: its login action)
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.startActivityIntent(RuntimeEnvironment.getApplication()))
            .setup().visible().get()
        // Opens the e-mail form, whose email and password fields are then filled with the backend
        // member's credentials.
        tap(login, "이메일로 시작하기")
        type(login.findViewById<View>(R.id.el_email)!!, BackendData.member.email)
        type(login.findViewById<View>(R.id.el_password)!!, BackendData.member.password)
        tap(login.findViewById<SendBar>(R.id.btn_login)!!.textView)
        // Waiting for the login screen to finish means MyInfoActivity is built only after the
        // sign-in step has completed.
        idleUntil { login.isFinishing }
        controller = Robolectric.buildActivity(MyInfoActivity::class.java).setup().visible()
        val activity = controller.get()
        // The name field is empty until the member's info has been shown, so every test starts
        // from a loaded screen.
        idleUntil { activity.findViewById<EditLayout>(R.id.et_user_name)?.text?.isNotEmpty() == true }
        return activity
    }

    @Test
    fun aNewNicknameIsSavedByTheNicknameScreensConfirm() {
        val activity = myInfo()
        tap(activity.findViewById<View>(R.id.ll_profile_title)!!)

        type(activity.findViewById<View>(R.id.cv_nick_name)!!, "제주여행자")
        tap(activity.findViewById<SendBar>(R.id.bt_change_save)!!.textView)

        // The nickname label changes only after the save has gone through, so the test polls
        // rather than asserting at once.
        idleUntil { activity.findViewById<TextView>(R.id.tv_profile_nick)?.text?.toString() == "제주여행자" }
        assertEquals("제주여행자", activity.findViewById<TextView>(R.id.tv_profile_nick)!!.text.toString())
    }

    @Test
    fun theMaskedInfoOpensByTheBirthdaysFirstDigits() {
        val activity = myInfo()
        val name = { activity.findViewById<EditLayout>(R.id.et_user_name)?.text }
        // The name is shown masked, with its middle character replaced by an asterisk.
        assertEquals("김*행", name())

        // the check reads the member's phone as digits: the stand-in gives it so
        tap(activity.findViewById<View>(R.id.v_masking)!!)
        // The value is given straight to the Compose field's change callback: the first four
        // characters of the member's birthday.
        activity.findViewById<GCInputField>(R.id.gc_input_field)!!.onValueChange!!(TextFieldValue(BackendData.member.birthday.take(4)))
        tap(activity.findViewById<SendBar>(R.id.btn_confirm)!!.textView)
        idleUntil { name() == BackendData.member.name }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.v_masking)!!.visibility)
        // The phone is compared as digits only. For example, "010-1234-5678" is filtered to
        // "01012345678".
        assertEquals(BackendData.member.phone.filter { it.isDigit() }, activity.findViewById<EditLayout>(R.id.et_phone)!!.text)
    }

    @Test
    fun theLeaveRowLeadsThroughTheReasonAndTheTermsToTheLeave() {
        val activity = myInfo()
        tap(activity.findViewById<View>(R.id.tv_leave_member)!!)

        tap(activity, "기타")
        type(activity.findViewById<View>(R.id.cv_pw)!!, BackendData.member.password)
        tap(activity, "다음")
        idleUntil { activity.findViewById<View>(R.id.tv_select) != null }
        tap(activity.findViewById<View>(R.id.ll_check)!!)
        tap(activity.findViewById<View>(R.id.tv_select)!!)
        // The dialog's last text view reading 탈퇴하기 is the one tapped, so an earlier text with the
        // same words is passed over.
        tap(views(ShadowDialog.getLatestDialog().window!!.decorView).last { (it as? TextView)?.text?.toString() == "탈퇴하기" })

        // The latest dialog is looked up on each call, so the check holds only once the new dialog
        // with the completion message is showing.
        val done = { ShadowDialog.getLatestDialog().let { d -> d.isShowing && views(d.window!!.decorView).any { (it as? TextView)?.text?.toString() == "회원 탈퇴가 완료되었습니다." } } }
        idleUntil(done)
        assertTrue(done())
    }

    /** A text of the profile image's sheet, in the newest window that shows it: its options are Compose text in a window of their own. */
    private fun option(text: String): SemanticsNode? = WindowManagerGlobal.getInstance().windowViews.flatMap(::views)
        .filterIsInstance<ViewRootForTest>().flatMap { semantics(it.semanticsOwner.unmergedRootSemanticsNode) }
        .lastOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }

    /**
     * Flattens a node and all its descendants depth-first, each parent before its children.
     */
    private fun semantics(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::semantics)

    @Test
    fun theProfileImageOpensTheSheetWithItsPhotoOption() {
        val activity = myInfo()
        tap(activity.findViewById<View>(R.id.ic_profile)!!)

        // The sheet's options live in a window of their own, which option() searches across all
        // window views.
        idleUntil { option("앨범에서 사진 선택") != null }
        assertNotNull(option("앨범에서 사진 선택"))
    }

    @Test
    fun thePhotoOptionPickedAfterTheScreenIsMadeAgainOpensThePicker() {
        val activity = myInfo()
        tap(activity.findViewById<View>(R.id.ic_profile)!!)
        idleUntil { option("앨범에서 사진 선택") != null }
        // a device's photo picker, which the option's PickVisualMedia starts
        val picker = ComponentName("com.android.providers.media.module", "PhotoPickerActivity")
        shadowOf(activity.packageManager).addActivityIfNotPresent(picker)
        shadowOf(activity.packageManager).addIntentFilterForActivity(picker,
            IntentFilter(MediaStore.ACTION_PICK_IMAGES).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*") })

        // the screen turns, say, while the sheet is open: the screen and the sheet are made again
        val recreated = controller.recreate().get()
        // After recreate, both the screen and the sheet are new, so the option is found afresh in
        // the newest window.
        idleUntil { option("앨범에서 사진 선택") != null }
        var node = option("앨범에서 사진 선택")
        // Climbs from the text node to the nearest ancestor that carries a click action, since the
        // text node itself may have none.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The start is read from the recreated activity, not the first one.
        idleUntil { shadowOf(recreated).peekNextStartedActivityForResult() != null }

        // peek leaves the started intent in the queue. Only its action is checked.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, shadowOf(recreated).peekNextStartedActivityForResult()?.intent?.action)
    }
}
