package com.quarolor.android.safe.image

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView.ScaleType
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarolor.android.safe.image.databinding.ViewImageViewBinding
import com.quarolor.android.safe.shape.ImageShapeAppearance
import com.quarolor.android.safe.shape.ShapeAppearance
import com.quarolor.android.safe.shape.ShapeOutlineProvider
import com.quarolor.android.safe.shape.toShapeAppearance
import com.quarolor.android.safe.shape.toShapeAppearanceModel
import kotlin.properties.Delegates

/**
 * ImageView is AspectRatio view that handles different states:
 *
 * - **LOADING** state plays a looping fade animation on the image
 * - **ERROR** state shows the reload group; tapping it loads the image again
 * - **SUCCESS** state shows the image
 *
 * ## Mediator
 *
 * ImageView supports different kinds of SOURCE state: [ImageLoading], [ImageLoader]
 *
 *  ## States
 *
 * ImageView is in [State.SUCCESS] by default. later it can be changed.
 *
 * ## Debug
 *
 * in DebugMediaConfig.isDebugInfoEnabled mode you can see that image is used based on TextView:
 *
 * - the source must implement [ImageURLDebugInfoProvidable]
 * - [ImageURLDebugInfoProvidable.imageUrl] must be provided.
 *
 * ## Lifecycle of safe:ImageView
 *
 * call sequence (one in time)
 * - setImageLoading
 * - setImageLoader
 *
 * after the method will be trigger automatically
 * - load
 */
class ImageView : ConstraintLayout {

    /**
     * Passing this as the parent attaches the inflated layout to this view while properties
     * initialise, before any constructor body runs.
     */
    private val binding = ViewImageViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The XML imageView_scaleType int is used directly as an index, so 6 selects CENTER_CROP;
     * reordering changes what every layout value means.
     */
    private val scaleTypeArray = arrayOf(
        ScaleType.MATRIX,
        ScaleType.FIT_XY,
        ScaleType.FIT_START,
        ScaleType.FIT_CENTER,
        ScaleType.FIT_END,
        ScaleType.CENTER,
        ScaleType.CENTER_CROP,
        ScaleType.CENTER_INSIDE
    )

    var scaleType: ScaleType?
        get() = binding.imageView.scaleType
        set(value) {
            // Null falls back to FIT_CENTER, so the inner image never holds a null scale type.
            binding.imageView.scaleType = value ?: ScaleType.FIT_CENTER
        }

    /**
     * change clip/border shape
     * used internally
     */
    private var shape: ShapeAppearance = ShapeAppearance.Rectangle
        set(value) {
            field = value
            // The provider must be updated before invalidateOutline(), or the reload group
            // re-clips to the old shape.
            internalOutlineProvider.setAppearance(value)
            binding.reloadGroup.invalidateOutline()
        }
    /**
     * Declared after shape but only reached through the shape setter, which first runs from the
     * constructor body, after this initialiser.
     */
    private val internalOutlineProvider = ShapeOutlineProvider(shape)

    enum class State {
        LOADING, SUCCESS, ERROR
    }

    /**
     * SOURCE that loads itself into this view
     */
    var imageLoading: ImageLoading? by Delegates.observable(null) { _, _, newValue ->
        updateAqaLocator(newValue)
        // Hands this view to the source to fill; assigning null only updates the URL label.
        newValue?.load(this)
    }

    /** For callers that set it as a call; the property setter keeps its Java name. */
    @JvmName("imageLoading")
    fun setImageLoading(imageLoading: ImageLoading?) {
        this.imageLoading = imageLoading
    }

    /**
     * current loader
     */
    var imageLoader: ImageLoader? by Delegates.observable(null) { _, _, newValue ->
        updateAqaLocator(newValue)
        // Every assignment starts a new load right away; the previous loader is not cancelled
        // here.
        loadImage(newValue)
    }

    /**
     * ImageView state
     */
    var state: State by Delegates.observable(State.SUCCESS) { _, _, newValue -> onStateChange(newValue) }

    /**
     * set icon by id
     */
    fun setDrawableRes(@DrawableRes resId: Int) {
        // Going through a loader sends the result through state, so a missing resource ends in
        // ERROR.
        imageLoader = ResImageLoader(context, resId)
    }

    /**
     * set icon drawable
     */
    fun setDrawable(drawable: Drawable?) {
        // Sets the image directly without changing state.
        binding.imageView.setImageDrawable(drawable)
    }

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Defaults to full width and content height; params given by the parent on addView replace
        // these.
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        attrs?.let {
            val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.ImageView,
                defStyleAttr,
                0
            )
            // The finally block returns the TypedArray even if a setter throws.
            try {
                // aspect ratio
                ta.getString(R.styleable.ImageView_imageView_aspectRatio)?.let { aspectRatio ->
                    setAspectRatio(aspectRatio)
                }
                // icon
                ta.getDrawable(R.styleable.ImageView_imageView_srcDrawable)?.let { drawable ->
                    setDrawable(drawable)
                }
                // loading flow
                loadingFlow = ta.getInt(R.styleable.ImageView_imageView_loadingFlow, 0)
                // scaleType
                ta.getInt(R.styleable.ImageView_imageView_scaleType, -1).takeIf { scaleType ->
                    scaleType >= 0
                }?.let { scaleType ->
                    this.scaleType = this.scaleTypeArray[scaleType]
                }

                // Only 1 to 3 pick a shape; a missing or unknown value keeps Rectangle. Rounded
                // defaults to a corner size of 2.
                when (ta.getInt(R.styleable.ImageView_imageView_shape, -1)) {
                    1 -> ImageShapeAppearance.Rectangle
                    2 -> ImageShapeAppearance.Round
                    3 -> {
                        val cornerSize = ta.getInt(R.styleable.ImageView_imageView_shapeCornerSize, 2)
                        ImageShapeAppearance.Rounded(cornerSize)
                    }
                    else -> null
                }?.let { setImageShapeAppearance(it) }
            } finally {
                ta.recycle()
            }
        }
        // Retries both sources; whichever is null is skipped.
        binding.reloadGroup.setOnClickListener {
            imageLoading?.load(this)
            loadImage(imageLoader)
        }
        // The reload group is clipped to the same shape as the image.
        binding.reloadGroup.outlineProvider = internalOutlineProvider
        binding.reloadGroup.clipToOutline = true
    }

    /**
     * set image ratio
     */
    fun setAspectRatio(aspectRatio: String) {
        (binding.imageFrame.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = aspectRatio
    }

    /**
     * pre-defined shapes
     */
    fun setImageShapeAppearance(imageShapeAppearance: ImageShapeAppearance) {
        shape = imageShapeAppearance.toShapeAppearance(context)
        binding.imageView.shapeAppearanceModel = imageShapeAppearance.toShapeAppearanceModel(context)
    }

    /**
     * loading animation
     */
    private val animator: Animator = AnimatorInflater.loadAnimator(context, R.animator.looping_fade)

    /**
     * Controls the loading animation and reload group predicated off the [state]
     */
    private fun onStateChange(state: State) {
        // With loadingFlow 1 the fade never runs and the reload group is never shown.
        if (loadingFlow == 1) {
            return
        }
        when(state) {
            State.LOADING -> {
                binding.reloadGroup.visibility = View.GONE
                // The target is set on each start so the fade always drives the inner image.
                animator.setTarget(binding.imageView)
                animator.start()
            }
            State.SUCCESS -> {
                // end() jumps the fade to its final values instead of leaving the image
                // part-faded.
                animator.end()
                binding.reloadGroup.visibility = View.GONE
            }
            State.ERROR -> {
                animator.end()
                binding.reloadGroup.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 1 leaves the view unchanged on state changes
     */
    var loadingFlow: Int = 0

    /**
     * loads the image from [loader] and follows its states
     */
    private fun loadImage(loader: ImageLoader?) {
        // A null loader starts nothing and leaves state as it is.
        loader?.load { loaderState ->
            // Results from a loader that has since been replaced are ignored.
            if (loader !== imageLoader) return@load
            when (loaderState) {
                is ImageLoader.State.Loading -> {
                    state = State.LOADING
                }
                is ImageLoader.State.Success -> {
                    // State goes to SUCCESS before the drawable is set, so the fade has ended when
                    // the image appears.
                    this.state = State.SUCCESS
                    setDrawable(loaderState.drawable)
                }
                is ImageLoader.State.Error -> {
                    state = State.ERROR
                }
            }
        }
    }

    /**
     * in debug mode shows image url
     */
    private fun updateAqaLocator(newValue: Any?) {
        // Outside debug mode the label stays hidden whatever the source is.
        if (DebugMediaConfig.isDebugInfoEnabled) {
            val provider = newValue as? ImageURLDebugInfoProvidable
            val urlPath = provider?.imageUrl
            binding.urlLocator.text = urlPath
            binding.urlLocator.visibility = if (urlPath != null) View.VISIBLE else View.GONE
        } else {
            binding.urlLocator.visibility = View.GONE
        }
    }

}
