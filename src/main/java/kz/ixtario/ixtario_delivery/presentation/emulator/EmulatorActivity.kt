/*
 * Shows a single screen from the emulator layout, whose OK button closes it. startActivity is the
 * entry point and can be called from any Context.
 */
package kz.ixtario.ixtario_delivery.presentation.emulator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kz.ixtario.ixtario_delivery.databinding.ActivityEmulatorBinding

class EmulatorActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, EmulatorActivity::class.java)
            // NEW_TASK allows starting from a non-activity Context. CLEAR_TASK wipes the app's
            // existing task, so this screen is left alone in it, and OK closes the task's last
            // screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityEmulatorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmulatorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnOk.setOnClickListener {
            finish()
        }
    }
}
