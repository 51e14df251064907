/*
 * Login screen that checks the trimmed username and password locally, then hands them to the
 * injected presenter. On success it returns RESULT_OK to the calling activity and closes. In
 * onCreate the activity inflates its view binding, injects its dependencies through the
 * application component, and attaches itself as the presenter's view. onDestroy detaches it again.
 * The presenter calls back to toggle the login button, show a readable error, or open the
 * agreement link in a browser.
 */
package kz.ixtario.ixtario_delivery.presentation.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.AppMetrica
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ActivityAuthBinding
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter
import kz.ixtario.ixtario_delivery.presentation.base.extensions.showToast

class AuthActivity : AppCompatActivity(), AuthContract.View {

    @Inject lateinit var authPresenter: AuthContract.Presenter
    @Inject lateinit var exceptionConverter: ExceptionConverter
    @Inject lateinit var appMetrica: AppMetrica

    private lateinit var binding: ActivityAuthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection must happen before attachPresenter, because reading the lateinit authPresenter
        // before it is set would throw.
        App.applicationComponent.inject(this)
        attachPresenter(authPresenter)

        initUI()
    }

    private fun initUI() {
        binding.tvAgreement.setOnClickListener {
            authPresenter.navigateToAgreement()
        }

        binding.btnAuth.setOnClickListener {
            val username = binding.etName.text.toString().trim()
            val password = binding.etPassword.text.toString().trim()

            // The checks run in order, so with both fields blank only the username message is
            // shown and auth is never called.
            when {
                username.isEmpty() -> showToast(getString(R.string.auth_error_username))
                password.isEmpty() -> showToast(getString(R.string.auth_error_password))
                else -> authPresenter.auth(username, password)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        detachPresenter(authPresenter)
    }

    override fun attachPresenter(presenter: AuthContract.Presenter) {
        presenter.attachView(this)
    }

    override fun detachPresenter(presenter: AuthContract.Presenter) {
        presenter.detachView()
    }

    /**
     * The loader is only the disabled button, which blocks repeated taps while a request is
     * running.
     */
    override fun showAuthLoader() {
        binding.btnAuth.isEnabled = false
    }

    override fun hideAuthLoader() {
        binding.btnAuth.isEnabled = true
    }

    override fun authCompleted() {
        appMetrica.logAuth()

        // RESULT_OK lets a caller that used startActivityForResult tell a login apart from back
        // navigation, which leaves the default canceled result.
        setResult(RESULT_OK)
        finish()
    }

    override fun showAuthError(e: Throwable) {
        showToast(exceptionConverter.convertToReadableString(e))
    }

    override fun navigateToAgreement() {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.auth_agreement_link)))
        startActivity(browserIntent)
    }

    companion object {
        fun startActivityForResult(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, AuthActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
