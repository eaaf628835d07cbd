@file:JvmName("GlideLoadExt")

package com.welvevia.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * Starts a drawable request for a URL, file, uri or resource id.
 */
@JvmName("loadDrawableOf")
fun RequestManager.loadDrawable(model: Any?): RequestBuilder<Drawable> = asDrawable().load(model)

fun loadDrawable(requestManager: RequestManager, model: Any?): RequestBuilder<Drawable> =
        requestManager.loadDrawable(model)

/** A bitmap request on this builder for a URL, file, uri or resource id. */
@JvmName("loadBitmapOf")
fun RequestBuilder<Bitmap>.loadBitmap(model: Any?): RequestBuilder<Bitmap> = load(model)

@JvmName("loadBitmapFromManager")
fun RequestManager.loadBitmap(model: Any?): RequestBuilder<Bitmap> = asBitmap().load(model)

fun loadBitmap(builder: RequestBuilder<Bitmap>, model: Any?): RequestBuilder<Bitmap> = builder.load(model)
