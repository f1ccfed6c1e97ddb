/*
 * Shows one zoomable photo from an ImageBean's URL, with a rotating placeholder overlay until
 * Glide finishes loading. initView starts the overlay animation on imageView, starts the load into
 * photoView, then makes a tap close the screen. The Glide listener decides the overlay's end
 * state: on success it is hidden, and on failure it stays visible showing the error icon. The bean
 * comes from the "param_data" argument, which newInstance puts in the arguments Bundle.
 */
package com.cyvevo.lawyer.fragment.main

import util.argument
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import loading.LoadingAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.main.ImageActivity
import com.cyvevo.lawyer.bean.ImageBean
import com.cyvevo.lawyer.databinding.FragmentPhotoBinding
import com.jalvonor.common_lib.base.fragment.BaseFragment
import util.ViewUtils
import kotlin.math.max

class PhotoFragment : BaseFragment() {
    lateinit var binding: FragmentPhotoBinding

    /**
     * Read lazily from the arguments under "param_data", so the key must match the one newInstance
     * writes.
     */
    private val pramData: ImageBean by argument("param_data")

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentPhotoBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        // The overlay starts before the load so it is already visible; both Glide callbacks later
        // stop it.
        showLoadingAnimation()
        loadImage()
        bindClickListeners()
    }

    private fun showLoadingAnimation() {
        LoadingAnimator.getInstance().start(mActivity, binding.imageView, R.drawable.ic_photo_loading_rotate)
        binding.imageView.visibility = View.VISIBLE
    }

    private fun loadImage() {
        binding.photoView.scaleType = ImageView.ScaleType.FIT_CENTER
        binding.photoView.maxScale = 5f
        binding.photoView.enableZoom()

        // Decode no larger than the longer screen side
        val screenWidth = mActivity?.resources?.displayMetrics?.widthPixels ?: 1080
        val screenHeight = mActivity?.resources?.displayMetrics?.heightPixels ?: 1920
        val maxSize = max(screenWidth, screenHeight)

        // RESOURCE caches the decoded, resized result on disk, not the original bytes;
        // PREFER_RGB_565 asks for 2 bytes per pixel instead of 4, which Glide may not always
        // honor.
        val requestOptions =
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(maxSize, maxSize)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .error(R.drawable.ic_error_photo)

        Glide.with(mActivity)
            .load(pramData.url)
            .apply(requestOptions)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d(TAG, "=== 加载成功 ===")
                    Log.d(TAG, "Drawable: $resource")
                    Log.d(TAG, "Drawable bounds: ${resource.bounds}")
                    Log.d(TAG, "Drawable intrinsic width: ${resource.intrinsicWidth}")
                    Log.d(TAG, "Drawable intrinsic height: ${resource.intrinsicHeight}")
                    hideLoading()
                    // Returning false lets Glide still put the drawable into photoView; returning
                    // true would leave the view empty.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.e(TAG, "=== 加载失败 ===")
                    Log.e(TAG, "URL: ${pramData.url}")
                    Log.e(TAG, "错误：${e?.message}")
                    showErrorState()
                    // Returning false lets Glide apply the error drawable to photoView, while the
                    // overlay also switches to the same icon.
                    return false
                }
            })
            .into(binding.photoView)
    }

    private fun showErrorState() {
        binding.imageView.visibility = View.VISIBLE
        cancelAnimation()
        binding.imageView.setImageResource(R.drawable.ic_error_photo)
    }

    private fun hideLoading() {
        cancelAnimation()
        binding.imageView.visibility = View.GONE
    }

    /**
     * Only cancels an Animation attached to the view; does nothing if none is attached.
     */
    private fun cancelAnimation() {
        (binding.imageView.animation)?.cancel()
    }

    private fun bindClickListeners() {
        binding.photoView.setOnClickListener { onCloseClicked() }
    }

    /**
     * Does nothing when detached (activity is null); a host that is not an ImageActivity makes the
     * cast throw.
     */
    private fun onCloseClicked() {
        (activity as ImageActivity?)?.finish()
    }

    companion object {
        const val TAG = "PhotoFragment"

        /**
         * Fragments should be built here so that pramData finds its argument.
         */
        fun newInstance(p: ImageBean): PhotoFragment {
            val fragment = PhotoFragment()
            val args = Bundle()
            args.putParcelable("param_data", p)
            fragment.arguments = args
            return fragment
        }
    }
}
