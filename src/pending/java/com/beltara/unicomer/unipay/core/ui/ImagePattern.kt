/*
 * An ImageView that fills itself with a drawable repeated as a tile. The drawable comes from the
 * pattern XML attribute or, if that is absent, from a default pattern. Every constructor path
 * reaches applyStyleAttributes, which reads the attribute and passes the resource to
 * setTiledResource.
 */
package com.beltara.unicomer.unipay.core.ui

import android.content.Context
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.ui.graphics.TiledDrawable
import com.beltara.unicomer.unipay.core.R

/**
 * Imageview to set background using a pattern that can be store in a Drawable
 */
class ImagePattern : ImageView {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        applyStyleAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0){
        applyStyleAttributes(context, attrs)
    }

    private fun setTiledResource(context: Context, resourceId: Int) {
        val drawable = ContextCompat.getDrawable(context, resourceId)
        this.setImageDrawable(TiledDrawable(drawable, Shader.TileMode.REPEAT))
    }

    private fun applyStyleAttributes(context: Context, attrs: AttributeSet?){
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ImagePattern, 0, 0)
        // The value -1 marks a missing pattern attribute, which routes the view to
        // default_pattern.
        val resourceId = typedArray.getResourceId(R.styleable.ImagePattern_pattern, -1)
        if(resourceId != -1){
            setTiledResource(context,resourceId)
        } else{
            setTiledResource(context,R.drawable.default_pattern)
        }

        // Recycling returns the TypedArray to the system once both reads are done, so it must not
        // be used after this call.
        typedArray.recycle()
    }
}
