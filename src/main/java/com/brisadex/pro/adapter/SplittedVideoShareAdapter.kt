/*
 * Binds each split part to a grid item that shows a first frame, a duration and a selection mark,
 * and toggles the part in the shared selection set on tap. onBindViewHolder resets the item, draws
 * its selection through showSelection and hands preview work to loadPreview. loadPreview runs off
 * the main thread and writes back only if the item still shows the same part. onHomeButtonPressed
 * returns to the main screen.
 */
package com.brisadex.pro.adapter

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.brisadex.pro.R
import com.brisadex.pro.databinding.LayoutSplittedItemBinding
import com.brisadex.pro.ui.ActivityMainBrisaDex
import com.brisadex.pro.ui.ActivitySplitCompleted
import com.brisadex.pro.utils.showLog

/**
 * One grid item per part. The Uris are plain file paths; selection lives in
 * ActivitySplitCompleted.selectedItems.
 */
class SplittedVideoShareAdapter(
    private val outputPaths: ArrayList<Uri>,
    private val activity: AppCompatActivity,
    private val actionBar: ActionBar
) : RecyclerView.Adapter<SplittedVideoShareAdapter.ViewHolder>() {

    class ViewHolder(val binding: LayoutSplittedItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutSplittedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = outputPaths.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val uri = outputPaths[position]
        val binding = holder.binding
        // The tag records which part this recycled view now shows; loadPreview compares against it
        // before writing its results.
        binding.root.tag = uri
        // Cleared so a recycled view does not keep the previous part's frame or duration while the
        // new one loads.
        binding.ivItemPreview.setImageDrawable(null)
        binding.ivPreviewPlaceholder.visibility = View.VISIBLE
        binding.videoDuration.text = ""
        showSelection(binding, uri)
        loadPreview(binding, uri)

        binding.root.setOnClickListener {
            val selectedItems = ActivitySplitCompleted.selectedItems
            if (selectedItems.contains(uri)) {
                selectedItems.remove(uri)
            } else {
                selectedItems.add(uri)
            }
            showSelection(binding, uri)
            // The title shows the new count; for example, with two selected, tapping a selected
            // item shows 1.
            actionBar.title = activity.getString(R.string.items_selected, selectedItems.size)
        }
    }

    private fun showSelection(binding: LayoutSplittedItemBinding, uri: Uri) {
        val visibility =
            if (ActivitySplitCompleted.selectedItems.contains(uri)) View.VISIBLE else View.GONE
        binding.llSelected.visibility = visibility
        binding.ivSelection.visibility = visibility
    }

    /**
     * Reads the frame and the duration on a worker thread and posts them back to the item, unless
     * the item has been bound to another part meanwhile.
     */
    private fun loadPreview(binding: LayoutSplittedItemBinding, uri: Uri) {
        Thread {
            var frame: Bitmap? = null
            var durationMs = 0L
            val retriever = MediaMetadataRetriever()
            try {
                // A failing source leaves frame null and durationMs 0, so the placeholder stays
                // and the item shows 00:00.
                retriever.setDataSource(uri.path)
                durationMs = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION
                )?.toLongOrNull() ?: 0L
                frame = retriever.frameAtTime
            } catch (e: Exception) {
                showLog(e)
            } finally {
                retriever.release()
            }
            activity.runOnUiThread {
                if (binding.root.tag == uri) {
                    // For example, 75400 ms gives 75 s, shown as 01:15. Minutes are not wrapped,
                    // so 3725 s shows as 62:05.
                    val seconds = durationMs / 1000
                    binding.videoDuration.text =
                        String.format("%02d:%02d", seconds / 60, seconds % 60)
                    if (frame != null) {
                        binding.ivItemPreview.setImageBitmap(frame)
                        binding.ivPreviewPlaceholder.visibility = View.GONE
                    }
                }
            }
        }.start()
    }

    fun onHomeButtonPressed() {
        val intent = Intent(activity, ActivityMainBrisaDex::class.java)
        // CLEAR_TOP brings back an existing main-screen instance and closes the activities above
        // it; finish then ends this one too.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
        activity.finish()
    }
}
