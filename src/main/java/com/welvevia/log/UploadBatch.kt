/*
 * Collects upload results until a set number of uploads have reported, then hands the gathered
 * results to a callback and cancels the tracked jobs. Each finished upload goes through addResult,
 * which counts it even when it produced no URL.
 */
package com.welvevia.log

import kotlinx.coroutines.Job

/**
 * Description :日志批量提交
 */
class UploadBatch(threshold: Int) {
    /** 完成的任务数 */
    private var count: Int = 0
    /** 发送数 */
    private var threshold: Int = threshold
    /** 任务 */
    private var jobs: MutableList<Job?> = mutableListOf()
    /** 上传后结果信息 */
    private var results: MutableList<ResultInfo> = mutableListOf()

    /**
     * 添加结果并停止所有任务（如果超过最大上传数阈值）
     *
     * @param fileUrl 日志包文件url
     * @param fileMd5 日志包文件md5
     * @param callback 回调
     */
    fun addResult(fileUrl: String?, fileMd5: String, callback: (List<ResultInfo>) -> Unit) {
        count++
        ResultInfo()
        // A null URL is counted but not stored, so with threshold 3 and one null URL the callback
        // receives a list of two.
        fileUrl?.let { results.add(ResultInfo(it, fileMd5)) }
        if (count >= threshold) {
            callback(results)
            cancelJobs()
        }
    }

    /**
     * 停止所有任务
     */
    fun cancelJobs() {
        for (job in jobs) {
            job?.cancel()
        }
        // Clearing after cancelling leaves nothing for a later call to cancel again.
        jobs.clear()
    }

    /**
     * 上传请求
     *
     * @param request 上传请求
     * @param callback 上传回调
     */
    private fun uploadRequest(request: UploadRequest, callback: (List<ResultInfo>) -> Unit) {
        UploadManager.getInstance().uploadFileWithSign(
            request.fileName,
            request.localPath,
            request.signRsp!!,
            false,
            null
        ) { _: Boolean, s: String? ->
            addResult(s, request.fileMd5, callback)
        }
    }
}
