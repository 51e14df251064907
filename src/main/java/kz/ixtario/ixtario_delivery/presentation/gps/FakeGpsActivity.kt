/*
 * Shows a screen whose title names the current user, and records an analytics event each time it
 * opens. onCreate injects the dependencies, attaches the presenter and asks it for the profile.
 * The presenter then calls back setProfile or showProfileError. The OK button only finishes the
 * activity, and onDestroy detaches the presenter.
 */
package kz.ixtario.ixtario_delivery.presentation.gps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.AppMetrica
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ActivityFakeGpsBinding
import kz.ixtario.ixtario_delivery.domain.user.objects.Profile
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter
import kz.ixtario.ixtario_delivery.presentation.base.extensions.showToast

class FakeGpsActivity : AppCompatActivity(), FakeGpsContract.View {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, FakeGpsActivity::class.java)
            // NEW_TASK lets a non-activity context start this screen, and CLEAR_TASK removes every
            // activity already in the task, so this screen becomes the only one left in it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityFakeGpsBinding

    @Inject
    lateinit var appMetrica: AppMetrica

    @Inject
    lateinit var fakeGpsPresenter: FakeGpsContract.Presenter

    @Inject
    lateinit var exceptionConverter: ExceptionConverter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFakeGpsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must run before initUI and attachPresenter, because the lateinit fields they read
        // would otherwise throw UninitializedPropertyAccessException.
        App.applicationComponent.inject(this)

        initUI()
        attachPresenter(fakeGpsPresenter)
        // The request is made after attaching, so the presenter has a view to deliver the profile
        // or the error to.
        fakeGpsPresenter.getProfile()

        appMetrica.logFakeGps()
    }

    private fun initUI() {
        binding.btnOk.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching also clears the profile use case, so no late result reaches this destroyed
        // activity.
        detachPresenter(fakeGpsPresenter)
    }

    override fun attachPresenter(presenter: FakeGpsContract.Presenter) {
        presenter.attachView(this)
    }

    override fun detachPresenter(presenter: FakeGpsContract.Presenter) {
        presenter.detachView()
    }

    override fun setProfile(profile: Profile) {
        // If the name is null, the title keeps the text set in the layout.
        profile.name?.let {
            binding.tvTitle.text = getString(R.string.fake_gps_title_named, it)
        }
    }

    override fun showProfileError(e: Throwable) {
        showToast(exceptionConverter.convertToReadableString(e))
    }
}
