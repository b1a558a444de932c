/*
 * The seek bar's progress is the length of each part and is what the split menu item passes to
 * splitVideo. Four preset buttons set it and mark their own indicator. The view model comes
 * through getModelView, so after recreation the kept one is reused. videoTrimStatus reports the
 * split's result back here, and ads are prepared only while removal has not been bought.
 */
package com.brisadex.pro.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.brisadex.pro.MyApplication
import com.brisadex.pro.R
import com.brisadex.pro.databinding.ActivityVideoSplitDetailsBinding
import com.brisadex.pro.inapp.Subscription_Activity
import com.brisadex.pro.viewModel.SplitDetailViewModel
import com.brisadex.pro.viewModel.getModelView

/**
 * Details screen. It previews the video given as the "sourceUri" extra, chooses the seconds per
 * part and starts the split in SplitDetailViewModel.
 */
class BrisaDexDetails : AppCompatActivity() {

    private lateinit var binding: ActivityVideoSplitDetailsBinding
    private lateinit var model: SplitDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoSplitDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val sourceUri = Uri.parse(intent.getStringExtra("sourceUri"))
        // The constructor runs on every onCreate, but only the first instance in this activity's
        // store is kept and returned.
        model = getModelView(this, SplitDetailViewModel(this, sourceUri)) as SplitDetailViewModel

        binding.videoPreview.setVideoURI(sourceUri)
        binding.videoPreview.start()

        binding.seekBarSplit.max = model.getMediaDuration().toInt()
        binding.seekBarSplit.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                showSplitSeconds(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // The listener does not fire for the value already set, so the text is filled once here.
        showSplitSeconds(binding.seekBarSplit.progress)

        binding.btnWhatsapp.setOnClickListener { choosePreset(30, binding.whatsappIndicator) }
        binding.btnInstagram.setOnClickListener { choosePreset(15, binding.instaIndicator) }
        binding.btnFacebook.setOnClickListener { choosePreset(20, binding.facebookIndicator) }
        binding.btnSnapchat.setOnClickListener { choosePreset(10, binding.snapchatIndicator) }

        model.videoTrimStatus.observe(this) {
            // Only a failed split is reported here; true produces no message on this screen.
            if (!it) {
                Toast.makeText(this, getString(R.string.split_failed), Toast.LENGTH_LONG).show()
            }
        }

        // The Next button of the progress dialog shows the interstitial loaded here.
        if (!MyApplication.is_Remove_ads()) {
            model.initFbAds()
        }
    }

    private fun showSplitSeconds(seconds: Int) {
        binding.seekBarSplitCount.text = seconds.toString()
        binding.tvSplitSecsEachDesc.text = getString(R.string.split_secs_each_desc, seconds)
    }

    /** Sets the seek bar to a platform's story length and shows only that platform's indicator. */
    private fun choosePreset(seconds: Int, indicator: TextView) {
        // Setting progress fires onProgressChanged, which updates the text. SeekBar clamps a
        // preset above max down to max.
        binding.seekBarSplit.progress = seconds
        for (each in listOf(
            binding.whatsappIndicator, binding.instaIndicator,
            binding.facebookIndicator, binding.snapchatIndicator
        )) {
            // INVISIBLE rather than GONE keeps each hidden indicator's space.
            each.visibility = if (each == indicator) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.split_details, menu)
        // Evaluated when the menu is created, so a purchase made on the offer screen shows here
        // only once the menu is rebuilt.
        menu.findItem(R.id.menu_remove_ads).isVisible = !MyApplication.is_Remove_ads()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_split -> {
                // The current progress is passed as it is, so a bar left at 0 passes 0.
                model.splitVideo(binding.seekBarSplit.progress)
                return true
            }

            R.id.menu_remove_ads -> {
                try {
                    // A missing activity is swallowed, so the tap does nothing and still counts as
                    // handled.
                    startActivity(Intent(this, Subscription_Activity::class.java))
                } catch (activityNotFoundException: ActivityNotFoundException) {
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
