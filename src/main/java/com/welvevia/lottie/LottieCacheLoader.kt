/*
 * Loads a cached Lottie animation from a local path as a suspending call that gives back a result
 * object, or null when the file is missing or fails to load. The work runs in a GlobalScope
 * launch, and each exit path resumes the continuation only after checking isActive, so a cancelled
 * caller is not resumed. FileManager helpers locate the JSON file and images directory, then
 * LottieCompositionFactory parses the JSON asynchronously with listeners when useCache is true,
 * otherwise synchronously. The composition is wrapped together with the images directory through
 * LottieManager.LottieResultBuilder.
 */
package com.welvevia.lottie

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.base.util.logException
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.coroutines.resume
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.io.FileInputStream

/**
 * 协程方式加载本地缓存的Lottie动画，文件不存在或出错时返回null
 */
suspend inline fun <T> FileManager.findOrCacheLottie(
    file: String,
    useCache:Boolean,
    context: Context
): T? = suspendCancellableCoroutine { continuation ->
    GlobalScope.launch {
        try {
            // Every early return below resumes with null first, so the suspended caller is never
            // left waiting on these paths.
            val fileD = File(file)
            /**
             * 文件不存在就不用处理了
             */
            if (!fileD.exists()) {
                //协程仍活跃时返回null
                if (continuation.isActive) {
                    continuation.resume(null)
                }
                return@launch
            }
            /**
             * 缓存下来的动画首先找json文件。同时把image目录也搞出来备用
             */
            val jsonM = findFileByName(fileD, ".json")
            // The images directory is captured here so both the async and sync branches can pass
            // it to the result builder.
            val imageM = getImagesDirectory(fileD)
            val jsonF:FileInputStream? = try{
                // If findFileByName found no JSON, the !! throws a NullPointerException, which the
                // catch turns into a null result.
                FileInputStream(jsonM!!)
            }catch (e:Exception){
                e.logException()
                if (continuation.isActive) {
                    continuation.resume(null)
                }
                return@launch
            }
            /**
             * 如果不存在，直接返回
             */
            if(null == jsonF){

                if (continuation.isActive) {
                    continuation.resume(null)
                }
                return@launch
            }
            // Shared by both listeners so that whichever fires first resumes the continuation, and
            // a later callback returns early.
            var isNotice =false//防重复
            /**
             * 异步还是同步
             */

            val block =  if (useCache) jsonF.let{ json->
                LottieCompositionFactory.fromJsonInputStream(json,file)
            }else {
                null
            }
            /**
             * 异步操作
             */
            if(null != block){
                block.addListener(LottieListener<LottieComposition?>{  lo ->
                    if(isNotice){
                        return@LottieListener
                    }
                    //标记已经通知仍然协程
                    isNotice = true
                    SDLog.d("LottieManager","addListener resume url:$file")
                    /**
                     * 再次判断状态。防止意外发生就走不到异步
                     */
                    if(continuation.isActive){
                        //返回数据以及大图存放的目录
                        val retObj = LottieManager.LottieResultBuilder.build(lo,imageM,context,"",file)
                        // The cast is unchecked under erasure, so the caller's T must match what
                        // LottieResultBuilder.build returns.
                        continuation.resume(retObj as T)
                    }
                }).addFailureListener(LottieListener<Throwable?>{
                    if(isNotice){
                        return@LottieListener
                    }
                    isNotice =false
                    SDLog.d("LottieManager","addFailureListener resume url:$file")
                    /**
                     * 再次判断状态。防止意外发生就走不到异步
                     */
                    if(continuation.isActive){
                        continuation.resume(null)
                    }
                })
                /**
                 * 如果block == null 采用同步操作
                 */
            }else{

                // Blocks this launched coroutine's thread while parsing; value is null in the
                // returned LottieResult when parsing failed.
                val  bl = LottieCompositionFactory.fromJsonInputStreamSync(jsonF,file)
                val lo = bl.value
                SDLog.d("LottieManager","fromJsonInputStreamSync:$file true")
                //已通知过则不再恢复
                if(isNotice){
                    return@launch
                }
                //标记已经通知仍然协程
                isNotice =true
                SDLog.d("LottieManager","addListener resume url:$file")
                /**
                 * 再次判断状态。防止意外发生就走不到异步
                 */
                if(continuation.isActive){
                    //返回数据以及大图存放的目录
                    val retObj = LottieManager.LottieResultBuilder.build(lo,imageM,context,"",file)
                    continuation.resume(retObj as T?)
                }
            }
        }catch (e: Exception){
            //记录错误堆栈
            e.logException()
            //协程仍活跃时返回null
            if (continuation.isActive) {
                // Any exception thrown on the way, including from parsing or the result builder,
                // ends the call with null.
                continuation.resume(null)
            }
        }
    }
}
