/*
 * Full-screen page that shows one photo from a URL passed in its arguments. The URL is URL-decoded
 * first. Addresses containing ".svg" load through Glide as a PictureDrawable with an SVG listener.
 * Other addresses load as ordinary images with resize parameters added. A URL that cannot be
 * decoded leaves the image empty and is logged.
 */
package ru.talneren.superdom.presentation.fragment.global

import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import ru.talneren.superdom.core.image.SvgSoftwareLayerSetter
import ru.talneren.superdom.core.utils.logException
import ru.talneren.superdom.databinding.FragmentItemPhotoBinding
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class ItemPhotoFragment : Fragment() {

    companion object {

        const val ITEM_PHOTO_URL = "item_photo_url"

        /**
         * Stores the URL in the arguments, so it survives re-creation by the system.
         */
        fun newInstance(url: String): ItemPhotoFragment {
            val fragment = ItemPhotoFragment()
            val args = Bundle()
            args.putString(ITEM_PHOTO_URL, url)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentItemPhotoBinding? = null
    private val binding: FragmentItemPhotoBinding
        get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentItemPhotoBinding.inflate(inflater, container, false)
        // Loading starts during onCreateView, so the binding must already be set.
        showImage(arguments?.getString(ITEM_PHOTO_URL))
        return binding.root
    }

    private fun showImage(imageUrl: String?) {
        try {
            // Example: "a%2Fb.svg" decodes to "a/b.svg", which takes the SVG branch.
            val itemPhotoUrl = URLDecoder.decode(imageUrl, "UTF-8")
            // An empty decoded URL loads nothing and leaves the view as inflated.
            if (itemPhotoUrl.isNotEmpty()) {
                // The check is a substring match, so ".svg" anywhere in the address, even in its
                // query, picks this branch.
                if (itemPhotoUrl.contains(".svg")) {
                    val requestBuilder =
                        Glide.with(binding.itemPhotoFragment).`as`(PictureDrawable::class.java)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .listener(SvgSoftwareLayerSetter<Uri>())
                    // Disk caching is chosen by Glide's automatic strategy for the parsed Uri.
                    requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .load(Uri.parse(itemPhotoUrl))
                        .into(binding.itemPhotoFragment)
                } else {
                    // The fixed query string is added directly after a "?", with no check for an
                    // existing query.
                    Glide.with(requireContext())
                        .load("$itemPhotoUrl?fit=1&maxWidth=1024")
                        .into(binding.itemPhotoFragment)
                }
            }
        } catch (e: UnsupportedEncodingException) {
            // The photo view is emptied so no earlier image stays visible.
            binding.itemPhotoFragment.setImageDrawable(null)
            logException(this, e)
        } catch (e: IllegalArgumentException) {
            // A stray "%" in the URL: nothing is shown, as when the encoding is unknown.
            binding.itemPhotoFragment.setImageDrawable(null)
            logException(this, e)
        }
    }

    /**
     * The binding is cleared with the view, while Glide's request is bound to the view or context.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
