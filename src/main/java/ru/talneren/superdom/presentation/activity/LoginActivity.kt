/*
 * A PIN-code lock screen that sends the user on to the personal area or the public zone. The
 * activity only shows what the view model decides. Key presses, backspace and a full password go
 * to the view model. Fingerprint checks go through Goldfinger. The view model answers through
 * LiveData: the password dots image, a shake on a wrong code, the logout dialog and navigation to
 * registration or the main screen. Notification payloads from the launch intent are kept in fields
 * and put into the next screen's intent.
 */
package ru.talneren.superdom.presentation.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import co.infinum.goldfinger.Goldfinger
import co.infinum.goldfinger.rx.RxGoldfinger
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.databinding.ActivityLoginBinding
import ru.talneren.superdom.domain.model.OpenDealPZ
import ru.talneren.superdom.domain.model.OpenNewsFeedPZ
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.model.LoginViewModel

class LoginActivity : AppCompatActivity() {

    /**
     * Scoped to this activity by viewModels(), so the same instance survives a configuration
     * change.
     */
    internal val viewModel: LoginViewModel by viewModels()

    private var _binding: ActivityLoginBinding? = null
    /**
     * Throws IllegalArgumentException if read before the binding is inflated in onCreate.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Read from the launch intent in onCreate and forwarded only when the next screen is the
     * public zone.
     */
    var openNewsFeedPZ: OpenNewsFeedPZ? = null
    var openDealPZ: OpenDealPZ? = null

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        val myApplication = MyApplication.getInstance()
        // The dark theme has to be set before super.onCreate and inflation, or the views are built
        // with the default theme.
        if (myApplication.isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        _binding = ActivityLoginBinding.inflate(layoutInflater)
        val rootView: RelativeLayout = binding.root
        setContentView(rootView)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }

        // The extra is read twice, once to test and once to cast. A non-null value of another type
        // under this key makes the cast throw ClassCastException.
        if (intent.getSerializableExtra("open_publiczone_data") != null) {
            openNewsFeedPZ =
                intent.getSerializableExtra("open_publiczone_data") as OpenNewsFeedPZ
        }

        if (intent.getSerializableExtra("open_deal_pz_from_notification") != null) {
            openDealPZ = intent.getSerializableExtra("open_deal_pz_from_notification") as OpenDealPZ
        }
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.exitLayout.setOnClickListener {
            viewModel.onLogoutButtonClicked()
        }

        // Input handling and the first fingerprint scan are set up before the observers below are
        // attached.
        addPinCodeKeyboard()

        // The observer gets the binding so it can change the fingerprint area directly.
        viewModel.fingerLayoutVisibility.observe(this, FingerLayoutObserver(binding))
        // The value is a drawable resource id for the dots image that matches the entered length.
        viewModel.pointsStateDrawable.observe(this) { drawable ->
            changePasswordPointsView(drawable)
        }
        viewModel.openDialogForLogOutEvent.observe(this) {
            openDialogForLogOut()
        }
        viewModel.incorrectPasswordEvent.observe(this) {
            showIncorrectPassword()
        }
        viewModel.openRegistrationActivityEvent.observe(this) {
            openRegistrationActivity()
        }
        viewModel.openMainActivityEvent.observe(this) {
            openMainActivity()
        }
    }

    private fun addPinCodeKeyboard() {
        binding.customPinKeyboard.setOnBackSpaceClickListener {
            viewModel.removePasswordLastChar()
        }
        binding.customPinKeyboard.setOnKeyClickedListener { key ->
            viewModel.addPasswordCharacter(key)
        }

        val rxGoldFinger = buildGoldfinger(this)
        val goldfingerParams = buildGoldfingerParams(this)

        binding.customPinKeyboard.setOnFingerPrintClickListener(
            FingerPrintClickListener(
                goldfinger = rxGoldFinger,
                params = goldfingerParams,
                activity = this
            )
        )
        // The keyboard is given the view model's maximum length together with the callback that
        // checks the password.
        binding.customPinKeyboard.setOnPasswordReadyListener(viewModel.maxPasswordLength) {
            viewModel.onPasswordReady()
        }
        viewModel.startScanFingerprint(rxGoldFinger, goldfingerParams)
    }

    private fun buildGoldfinger(context: Context): RxGoldfinger {
        return RxGoldfinger.Builder(context).build()
    }

    private fun buildGoldfingerParams(activity: AppCompatActivity): Goldfinger.PromptParams {
        // The prompt title is "Вход в " followed by the app name from resources.
        val title = "Вход в ${activity.resources.getString(R.string.app_name)}"
        val cancelText = activity.resources.getString(R.string.cancel)
        return Goldfinger.PromptParams.Builder(activity).title(title)
            .negativeButtonText(cancelText)
            .build()
    }

    private fun showIncorrectPassword() {
        // The dots are reset to the empty image before the shake, so the shake plays on a cleared
        // field.
        findViewById<ImageView>(R.id.editPassword).setImageResource(R.drawable.pass0)
        val animShake: Animation = AnimationUtils.loadAnimation(this, R.anim.shake)
        findViewById<ImageView>(R.id.editPassword).startAnimation(animShake)
    }

    private fun changePasswordPointsView(drawable: Int) {
        findViewById<ImageView>(R.id.editPassword).setImageResource(drawable)
    }

    override fun onBackPressed() {
        // Back navigation is disabled on the login screen
    }

    private fun openMainActivity() {
        // Public-zone launches go to PublicZoneActivity with the public_zone_data and target_type
        // extras. Every other launch goes to MainActivity with the push extras.
        val intent: Intent = if (getIntent().getBooleanExtra("is_public_zone", false)) {
            Intent(this, PublicZoneActivity::class.java)
                .putExtra("allowGoBack", false)
                .putExtra("data", getIntent().getStringExtra("public_zone_data"))
                .putExtra(
                    "public_zone_type_notification",
                    getIntent().getStringExtra("target_type")
                ).apply {
                    openNewsFeedPZ?.let {
                        putExtra(
                            "open_publiczone_data",
                            it
                        )
                    }
                    openDealPZ?.let {
                        Log.d("testPush", "open pz detail not null")
                        putExtra("open_deal_pz_from_notification", it)
                    } ?: run {
                        Log.d("testPush", "open pz detail null")
                    }

                    // The no-animation flag is set on the intent being built, so PublicZoneActivity
                    // is started below without a transition.
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    overridePendingTransition(0, 0)
                }
        } else {
            // Missing push extras become empty strings, and MainActivity treats an empty type as
            // having no target.
            val pushType = getIntent().getStringExtra("push_type") ?: ""
            val pushEventId = getIntent().getStringExtra("push_eventId") ?: ""
            val pushScopeTypeId = getIntent().getStringExtra("push_scopeTypeId") ?: ""
            MainActivity.getActivityIntent(this, pushType, pushEventId, pushScopeTypeId, true)
        }
        startActivity(intent)
    }

    private fun openDialogForLogOut() {
        // Only the positive button does anything: it calls logOut. The negative button just closes
        // the dialog.
        val alertDialog = MyAlertDialog(this)
        alertDialog.setTitle("Выйти из приложения?")
        alertDialog.setBody("После выхода пин-код нужно будет создать заново")
        alertDialog.setNegativeButton("Отмена", null)
        alertDialog.setPositiveButton("Да") {
            viewModel.logOut()
        }
        alertDialog.setCancelable(true)
        alertDialog.show()
    }

    private fun openRegistrationActivity() {
        startActivity(
            NewRegistrationActivity.newInstance(this)
        )
        // Called right after startActivity, so the logout animations replace the default
        // transition to registration.
        overridePendingTransition(
            R.anim.logout_in,
            R.anim.logout_out
        )
    }

    companion object {
        /**
         * Builds the public-zone launch. It sets no task flags, so the login screen is stacked on
         * the caller's task.
         */
        fun getActivityIntent(
            context: Context,
            publicZoneData: String,
            targetType: String,
            isPublicZone: Boolean,
            openNewsFeedPZ: OpenNewsFeedPZ,
            openDealPZ: OpenDealPZ,
        ): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("public_zone_data", publicZoneData)
            intent.putExtra("target_type", targetType)
            intent.putExtra("is_public_zone", isPublicZone)
            intent.putExtra("open_publiczone_data", openNewsFeedPZ)
            intent.putExtra("open_deal_pz_from_notification", openDealPZ)
            return intent
        }

        /**
         * Builds the push launch into the personal area. Its extras are read back under the same
         * push_ keys in openMainActivity.
         */
        fun getActivityIntent(
            context: Context,
            targetType: String,
            targetId: String,
            scopeTypeId: String
        ): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("push_type", targetType)
            intent.putExtra("push_eventId", targetId)
            intent.putExtra("push_scopeTypeId", scopeTypeId)
            // Assigning flags replaces any earlier ones. NEW_TASK with CLEAR_TASK starts a fresh
            // task with only this screen, and lets a non-activity context start it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }
    }

}
