/*
 * Splash screen that fades the logo in over two seconds and then asks the presenter which screen
 * comes next. The presenter is injected and attached in onCreate and detached in onDestroy. The
 * emulator and main screens replace this activity. The white list and auth screens are started for
 * result. An OK result from either re-runs the presenter check, so the chain moves on one step at
 * a time. Any other result closes this screen.
 */
package kz.ixtario.ixtario_delivery.presentation.start

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ActivityStartBinding
import kz.ixtario.ixtario_delivery.presentation.auth.AuthActivity
import kz.ixtario.ixtario_delivery.presentation.emulator.EmulatorActivity
import kz.ixtario.ixtario_delivery.presentation.main.MainActivity
import kz.ixtario.ixtario_delivery.presentation.whitelist.WhiteListActivity

class StartActivity : AppCompatActivity(), StartContract.View {

    private lateinit var binding: ActivityStartBinding
    @Inject
    lateinit var startPresenter: StartContract.Presenter

    companion object {
        /**
         * Both request codes are matched in onActivityResult and get the same handling.
         */
        const val RC_WHITE_LIST = 1010
        const val RC_AUTH = 2020
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must come before attachPresenter, because startPresenter is lateinit and
        // reading it earlier throws.
        App.applicationComponent.inject(this)

        attachPresenter(startPresenter)

        initUI()
    }

    private fun initUI() {
        // navigationBarColor exists only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ContextCompat.getColor(this, R.color.color_red_dark)
        }

        // Fade the logo in, then decide which screen comes next.
        val logoAlphaAnimator = ValueAnimator.ofFloat(0f, 1f)
        // The value runs from 0 to 1 over 2000 ms. With the default accelerate-decelerate curve,
        // the logo is at alpha 0.5 at 1000 ms.
        logoAlphaAnimator.duration = 2000
        logoAlphaAnimator.addUpdateListener(this::updateLogoAlpha)
        logoAlphaAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                // The screen choice waits for the fade. If the view was detached by then, the
                // presenter's view?. calls do nothing.
                startPresenter.checkApplicationState()
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {

            }

        })

        logoAlphaAnimator.start()


    }

    private fun updateLogoAlpha(animator: ValueAnimator) {
        // ofFloat makes animatedValue a Float, so the cast holds.
        val logoAlpha = animator.animatedValue as Float
        binding.ivLogo.alpha = logoAlpha
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the presenter's view reference, so later checks cannot navigate from a destroyed
        // activity.
        detachPresenter(startPresenter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes other than these two are ignored here.
        if (requestCode == RC_WHITE_LIST || requestCode == RC_AUTH) {
            if (resultCode == Activity.RESULT_OK) {
                // For example, white list OK leads to auth or main. Auth OK leads to main once
                // isAuthorized is true.
                startPresenter.checkApplicationState()
            } else {
                // Back navigation is disabled here, so a cancelled white list or auth screen is
                // how the user leaves the app from this point.
                finish()
            }
        }

    }

    override fun attachPresenter(presenter: StartContract.Presenter) {
        presenter.attachView(this)
    }

    override fun detachPresenter(presenter: StartContract.Presenter) {
        presenter.detachView()
    }

    override fun launchEmulatorScreen() {
        EmulatorActivity.startActivity(this)
        // Finishing means Back from the next screen does not return to the splash.
        finish()
    }

    override fun launchWhiteListScreen() {
        // This activity stays open so it can receive the result.
        WhiteListActivity.startActivityForResult(this, RC_WHITE_LIST)
    }

    override fun launchAuthScreen() {
        AuthActivity.startActivityForResult(this, RC_AUTH)
    }

    override fun launchMainScreen() {
        MainActivity.startActivity(this)
        finish()
    }

    // Back navigation is disabled on the start screen.
    override fun onBackPressed() {

    }


}
