/*
 * Gives the app a typed Glide request builder: every option, transformation, listener and load
 * override returns GlideRequest<TranscodeType>, so a chain such as
 * placeholder(...).centerCrop().load(url) keeps this subclass's type until the parent's into or
 * submit call ends it. Almost all overrides first hand their boxed arguments, their parameter
 * types, a fixed integer that differs per method and the static changeQuickRedirect shared by all
 * instances to PatchProxy. When the returned result is marked supported, its value is returned and
 * the Glide parent never runs; otherwise the parent does the work and its builder is cast back.
 * The constructors and the three deprecated overrides skip the proxy.
 */
package com.welvevia.glideUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Cloneable lets the parent's clone copy this builder, both for clone() below and when
 * auto-cloning is on; TranscodeType is what the finished request delivers, for example Drawable,
 * Bitmap, or File for download-only requests.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    // Robust hot-fix hook: each method first lets a loaded patch handle the call.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Builds a request for a new result class from another builder's state; getDownloadOnlyRequest
     * uses it to turn the current request into a File request.
     */
    GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Main constructor taking the Glide instance, the owning RequestManager, the result class and
     * a Context; being package-private, only code in com.welvevia.glideUtils can create a
     * GlideRequest directly.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Called by the parent's download-only paths: wraps this builder's state in a new
     * GlideRequest<File> and applies the parent's DOWNLOAD_ONLY_OPTIONS, leaving this builder's
     * own result type unchanged.
     */
    @Override
    public GlideRequest<File> getDownloadOnlyRequest() {
        // With no parameters, empty argument and type arrays are passed; GlideRequest.class tells
        // the proxy the expected return type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15903, new Class[0], GlideRequest.class);
        // No cast is needed on the fallback path because apply is overridden below to return
        // GlideRequest.
        return proxy.isSupported ? (GlideRequest) proxy.result : new GlideRequest(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Scales the target size before decoding; Glide accepts only values from 0 to 1 and throws
     * IllegalArgumentException otherwise, so 0.5 on a 200x100 target decodes at about 100x50.
     */
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect, false, 15904, new Class[]{Float.TYPE}, GlideRequest.class);
        // The cast holds because the parent returns either this builder or a copy made through
        // clone, and a clone keeps the runtime class GlideRequest.
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        // The flag goes into the argument array as a Byte of 1 or 0 while the type array names the
        // primitive boolean, so a patch reading the arguments sees a Byte.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 15905, new Class[]{Boolean.TYPE}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 15906, new Class[]{Boolean.TYPE}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.useAnimationPool(flag);
    }

    /**
     * With true, the load fails rather than fetching from the source whenever neither the memory
     * nor the disk cache holds the resource.
     */
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 15907, new Class[]{Boolean.TYPE}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.onlyRetrieveFromCache(flag);
    }

    /**
     * Chooses what Glide writes to and reads from its disk cache, such as the source data, the
     * decoded resource, both or nothing.
     */
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{diskCacheStrategy}, this, changeQuickRedirect, false, 15908, new Class[]{DiskCacheStrategy.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * Priority only orders this load against other pending loads; it does not promise when it
     * completes.
     */
    @Override
    public GlideRequest<TranscodeType> priority(Priority priority) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{priority}, this, changeQuickRedirect, false, 15909, new Class[]{Priority.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.priority(priority);
    }

    /**
     * Shown while the load runs; setting a drawable clears any placeholder resource id set earlier
     * in the parent options, so the last of the two overloads wins.
     */
    @Override
    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 15910, new Class[]{Drawable.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.placeholder(drawable);
    }

    /**
     * Same as the Drawable form but by resource id; the int is boxed with new Integer for the
     * proxy's Object array.
     */
    @Override
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 15911, new Class[]{Integer.TYPE}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.placeholder(resourceId);
    }

    /**
     * Used when the model passed to load is null; without a fallback Glide shows the error image,
     * and without that the placeholder.
     */
    @Override
    public GlideRequest<TranscodeType> fallback(Drawable drawable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 15912, new Class[]{Drawable.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.fallback(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> fallback(int resourceId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 15913, new Class[]{Integer.TYPE}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.fallback(resourceId);
    }

    /**
     * Shown when the load fails; unlike error(RequestBuilder) and error(Object) further down, this
     * form starts no second request.
     */
    @Override
    public GlideRequest<TranscodeType> error(Drawable drawable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 15914, new Class[]{Drawable.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.error(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> error(int resourceId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 15915, new Class[]{Integer.TYPE}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.error(resourceId);
    }

    /**
     * The theme is used when resolving resource drawables for this request, such as the
     * placeholder and error ids.
     */
    @Override
    public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{theme}, this, changeQuickRedirect, false, 15916, new Class[]{Resources.Theme.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.theme(theme);
    }

    /**
     * With true, the memory cache is neither read nor written for this load, though the disk cache
     * still applies.
     */
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean flag) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 15917, new Class[]{Boolean.TYPE}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.skipMemoryCache(flag);
    }

    /**
     * Fixes the decode size instead of measuring the target view; Glide's Target.SIZE_ORIGINAL
     * keeps the source's own size.
     */
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 15918, new Class[]{Integer.TYPE, Integer.TYPE}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.override(width, height);
    }

    /**
     * Square shorthand for override(size, size), so 300 asks for a 300x300 decode.
     */
    @Override
    public GlideRequest<TranscodeType> override(int size) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 15919, new Class[]{Integer.TYPE}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.override(size);
    }

    /**
     * The signature is mixed into the cache key, so changing it, for example to a file's
     * modification time, forces a fresh load of an otherwise equal model.
     */
    @Override
    public GlideRequest<TranscodeType> signature(Key signature) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{signature}, this, changeQuickRedirect, false, 15920, new Class[]{Key.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.signature(signature);
    }

    /**
     * Stores a typed decoder or encoder option; the value is declared as Object in the type array
     * because Y is erased at run time.
     */
    @Override
    public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{option, value}, this, changeQuickRedirect, false, 15921, new Class[]{Option.class, Object.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.set(option, value);
    }

    /**
     * Sets the resource class Glide decodes into before transcoding to TranscodeType.
     */
    @Override
    public GlideRequest<TranscodeType> decode(Class<?> clazz) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{clazz}, this, changeQuickRedirect, false, 15922, new Class[]{Class.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.decode(clazz);
    }

    /**
     * Format used when Glide encodes a decoded Bitmap, such as into the disk cache.
     */
    @Override
    public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{format}, this, changeQuickRedirect, false, 15923, new Class[]{Bitmap.CompressFormat.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.encodeFormat(format);
    }

    /**
     * Quality handed to Bitmap.compress when encoding, on its 0 to 100 scale.
     */
    @Override
    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(quality)}, this, changeQuickRedirect, false, 15924, new Class[]{Integer.TYPE}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.encodeQuality(quality);
    }

    /**
     * Picks the video frame at this time in microseconds; the long is boxed with new Long for the
     * proxy.
     */
    @Override
    public GlideRequest<TranscodeType> frame(long value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(value)}, this, changeQuickRedirect, false, 15925, new Class[]{Long.TYPE}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.frame(value);
    }

    /**
     * Bitmap config preference for decoding, such as PREFER_RGB_565 to use two bytes per pixel
     * instead of four.
     */
    @Override
    public GlideRequest<TranscodeType> format(DecodeFormat format) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{format}, this, changeQuickRedirect, false, 15926, new Class[]{DecodeFormat.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.format(format);
    }

    /**
     * Hardware bitmaps cannot be drawn on a software Canvas or have their pixels read, so this
     * keeps decoded bitmaps in ordinary memory.
     */
    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15927, new Class[0], GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.disallowHardwareConfig();
    }

    /**
     * Sets how the source is scaled down during decoding relative to the requested size.
     */
    @Override
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{strategy}, this, changeQuickRedirect, false, 15928, new Class[]{DownsampleStrategy.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.downsample(strategy);
    }

    /**
     * Timeout in milliseconds for Glide's HTTP loader.
     */
    @Override
    public GlideRequest<TranscodeType> timeout(int timeout) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(timeout)}, this, changeQuickRedirect, false, 15929, new Class[]{Integer.TYPE}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.timeout(timeout);
    }

    /**
     * The optional forms apply the transformation only to resource types that have a matching one
     * and leave other types untouched.
     */
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15930, new Class[0], GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.optionalCenterCrop();
    }

    /**
     * The required form makes a load of a resource type with no matching transformation fail
     * instead of skipping it.
     */
    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15931, new Class[0], GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.centerCrop();
    }

    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15932, new Class[0], GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.optionalFitCenter();
    }

    /**
     * Scales up or down to fit inside the target keeping the aspect ratio, so 400x200 into 200x200
     * becomes 200x100.
     */
    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15933, new Class[0], GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.fitCenter();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15934, new Class[0], GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.optionalCenterInside();
    }

    /**
     * Only scales down, never up: 400x200 into 200x200 becomes 200x100, while 100x100 stays
     * 100x100.
     */
    @Override
    public GlideRequest<TranscodeType> centerInside() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15935, new Class[0], GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.centerInside();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15936, new Class[0], GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.optionalCircleCrop();
    }

    /**
     * Center-crops to a square and masks everything outside the inscribed circle.
     */
    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15937, new Class[0], GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.circleCrop();
    }

    @Override
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{transformation}, this, changeQuickRedirect, false, 15938, new Class[]{Transformation.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.transform(transformation);
    }

    /**
     * Several transformations are applied in the given order; the whole array is a single element
     * of the proxy's argument array.
     */
    @Override
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap>... transformations) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{transformations}, this, changeQuickRedirect, false, 15939, new Class[]{Transformation[].class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.transform(transformations);
    }

    /**
     * Deprecated and called straight through to the parent, so no patch can take over this call.
     */
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> transforms(Transformation<Bitmap>... transformations) {
        return (GlideRequest) super.transforms(transformations);
    }

    @Override
    public GlideRequest<TranscodeType> optionalTransform(Transformation<Bitmap> transformation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{transformation}, this, changeQuickRedirect, false, 15940, new Class[]{Transformation.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.optionalTransform(transformation);
    }

    /**
     * Binds a transformation to one resource class; as an optional transform it is skipped for
     * other types instead of failing the load.
     */
    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(Class<Y> aClass, Transformation<Y> transformation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{aClass, transformation}, this, changeQuickRedirect, false, 15941, new Class[]{Class.class, Transformation.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.optionalTransform(aClass, transformation);
    }

    /**
     * Required form of the class-bound transform: loads of resource types without a transformation
     * fail.
     */
    @Override
    public <Y> GlideRequest<TranscodeType> transform(Class<Y> aClass, Transformation<Y> transformation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{aClass, transformation}, this, changeQuickRedirect, false, 15942, new Class[]{Class.class, Transformation.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.transform(aClass, transformation);
    }

    /**
     * Removes every transformation set so far, including the ones from earlier calls in the chain.
     */
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15943, new Class[0], GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.dontTransform();
    }

    /**
     * Turns off transitions and GIF animation, so an animated image shows its first frame only.
     */
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15944, new Class[0], GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.dontAnimate();
    }

    /**
     * After lock, further option changes on this builder throw IllegalStateException unless
     * autoClone has been set.
     */
    @Override
    public GlideRequest<TranscodeType> lock() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15945, new Class[0], GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.lock();
    }

    /**
     * Once set, each later option change is made on a clone and the clone is returned, so the
     * caller must use the returned builder.
     */
    @Override
    public GlideRequest<TranscodeType> autoClone() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15946, new Class[0], GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.autoClone();
    }

    /**
     * Merges another options object; only fields set there overwrite this builder's values.
     */
    @Override
    public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{requestOptions}, this, changeQuickRedirect, false, 15947, new Class[]{BaseRequestOptions.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.apply(requestOptions);
    }

    /**
     * Sets how the loaded resource is animated into the target once it arrives.
     */
    @Override
    public GlideRequest<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> options) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{options}, this, changeQuickRedirect, false, 15948, new Class[]{TransitionOptions.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.transition(options);
    }

    /**
     * Replaces any listeners set earlier; use addListener below to keep them.
     */
    @Override
    public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{requestListener}, this, changeQuickRedirect, false, 15949, new Class[]{RequestListener.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.listener(requestListener);
    }

    /**
     * Appends to the listeners already set, so several callbacks can observe one request.
     */
    @Override
    public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{requestListener}, this, changeQuickRedirect, false, 15950, new Class[]{RequestListener.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.addListener(requestListener);
    }

    /**
     * Starts errorBuilder only if this request fails, and shows its result in the same target.
     */
    @Override
    public GlideRequest<TranscodeType> error(RequestBuilder<TranscodeType> errorBuilder) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{errorBuilder}, this, changeQuickRedirect, false, 15951, new Class[]{RequestBuilder.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.error(errorBuilder);
    }

    /**
     * Builds the error request from a model with this request's options, instead of taking a
     * prepared builder.
     */
    @Override
    public GlideRequest<TranscodeType> error(Object model) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 15952, new Class[]{Object.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.error(model);
    }

    /**
     * The thumbnail request runs alongside the full one and its result is shown until the full one
     * finishes; it is dropped if the full one finishes first.
     */
    @Override
    public GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{thumbnailRequest}, this, changeQuickRedirect, false, 15953, new Class[]{RequestBuilder.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.thumbnail(thumbnailRequest);
    }

    @Override
    @SafeVarargs
    public final GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType>... thumbnails) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{thumbnails}, this, changeQuickRedirect, false, 15954, new Class[]{RequestBuilder[].class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.thumbnail(thumbnails);
    }

    /**
     * List form of the thumbnail chain; the list itself is one element of the proxy's argument
     * array.
     */
    @Override
    public GlideRequest<TranscodeType> thumbnail(List<RequestBuilder<TranscodeType>> thumbnails) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{thumbnails}, this, changeQuickRedirect, false, 15955, new Class[]{List.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.thumbnail(thumbnails);
    }

    /**
     * Deprecated, so it skips the proxy and goes straight to the parent like transforms and
     * load(URL).
     */
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest) super.thumbnail(sizeMultiplier);
    }

    /**
     * Sets the model for this request; Glide picks a loader from the model's runtime class, so
     * this overload covers any type not listed below.
     */
    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 15956, new Class[]{Object.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.load(model);
    }

    /**
     * A Bitmap is already in memory, so Glide turns off disk caching for this load unless it was
     * set explicitly.
     */
    @Override
    public GlideRequest<TranscodeType> load(Bitmap bitmap) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 15957, new Class[]{Bitmap.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.load(bitmap);
    }

    @Override
    public GlideRequest<TranscodeType> load(Drawable drawable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 15958, new Class[]{Drawable.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.load(drawable);
    }

    /**
     * Strings are read as a URL, a file path or a resource URI by Glide's registered loaders.
     */
    @Override
    public GlideRequest<TranscodeType> load(String string) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{string}, this, changeQuickRedirect, false, 15959, new Class[]{String.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.load(string);
    }

    @Override
    public GlideRequest<TranscodeType> load(Uri uri) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 15960, new Class[]{Uri.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.load(uri);
    }

    @Override
    public GlideRequest<TranscodeType> load(File file) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 15961, new Class[]{File.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.load(file);
    }

    /**
     * Glide adds a signature from the Context so a cached image for this resource id changes with
     * the configuration.
     */
    @Override
    public GlideRequest<TranscodeType> load(Integer resourceId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{resourceId}, this, changeQuickRedirect, false, 15962, new Class[]{Integer.class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.load(resourceId);
    }

    /**
     * Deprecated URL overload, forwarded straight to the parent without the proxy.
     */
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> load(URL url) {
        return (GlideRequest) super.load(url);
    }

    /**
     * Glide turns off both memory and disk caching for byte arrays unless set explicitly, because
     * the bytes give no stable cache key.
     */
    @Override
    public GlideRequest<TranscodeType> load(byte[] model) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 15963, new Class[]{byte[].class}, GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.load(model);
    }

    /**
     * Returns a copy whose options can then change without touching this builder, so a shared base
     * request can be branched into several loads.
     */
    @Override
    public GlideRequest<TranscodeType> clone() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15964, new Class[0], GlideRequest.class);
        return proxy.isSupported ? (GlideRequest) proxy.result : (GlideRequest) super.clone();
    }
}
