/*
 * Sends JSON text by HTTP POST through the shared client in OkHttpUtils and turns the outcome into
 * an integer code plus message for a caller's callback. post and anonymousPost take the same path:
 * log the call, enqueue it, then in OkHttp's callback read the whole body, parse it with Gson and
 * map it to a code. They differ in the response shape they parse and in anonymousPost also handing
 * back the raw body text. Both return at once, and their callbacks run later on an OkHttp worker
 * thread, not the main thread. Code 1024 marks a failed send or empty result, 502 an unparseable
 * body, and a non-200 status is passed through as the code.
 */
package com.talsavia.tt.universal

import com.talsavia.tt.anonymousBean.BaseRspWrapBean
import com.talsavia.tt.bean.ResponeBodyBean
import com.talsavia.tt.utils.LogUtil
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

object HttpManager {

    var TAG: String = "HttpManager"

    fun test() {
        val JSON = MediaType.parse("text/json;charset=UTF-8") //json为String类型
        val client = OkHttpUtils.okHttpClient
        val body = RequestBody.create(JSON, "你的json")
        val request = Request.Builder()
            .url("")
            .post(body)
            .build()
        client.newCall(request).execute().use { response ->
            response.body()
            response.code()
        }
    }

  /**
   * On success the callback gets 0 and the server's msg; otherwise it gets a server code, an HTTP
   * status, or one of the local codes 1024 and 502.
   */
  fun post(url: String,jsonParam: String,callback: (code: Int, msg: String) -> Unit) {
              LogUtil.i(TAG,"url:$url,jsonParam:$jsonParam")
              // The body is sent with a text/json UTF-8 content type and jsonParam goes out as
              // given, without any check that it is valid JSON.
              val JSON = MediaType.parse("text/json;charset=UTF-8") //json为String类型
              val client = OkHttpUtils.okHttpClient
              val body = RequestBody.create(JSON, jsonParam)
              //创建请求
              val request = Request.Builder()
                  .url(url)
                  .post(body)
                  .build()
              //加入调度
              client.newCall(request)
                  .enqueue(object : Callback {
                      // Covers sends that never get a response, such as the 30-second connect or
                      // read timeouts set in OkHttpUtils.
                      override fun onFailure(call: Call, e: IOException) {
                          LogUtil.i("onFailure",call.toString())
                          callback?.invoke(1024,"发送请求失败")
                      }
                      override fun onResponse(call: Call, response: Response) {
                          // use closes the response once this block ends, which frees the body and
                          // its connection.
                          response.use {
                              LogUtil.i(TAG,"onResponse:${it}")
                              // Only exactly 200 counts as success; any other status, including
                              // other 2xx codes, goes to the else branch with that status as the
                              // code.
                              if (it.code() == 200) {
                                  it.body()?.apply {
                                      // The body can be read only once, so the text is kept in
                                      // result and used for both logging and parsing.
                                      val result = charStream().readText()
                                      LogUtil.i(TAG,"it.charStream().readText():${result}")
                                      try {
                                          val  responeBody = Gson().fromJson(result, ResponeBodyBean::class.java)
                                          // Gson returns null when the body text is empty, which
                                          // is reported as 1024.
                                          if(responeBody != null) {
                                              LogUtil.i(TAG,responeBody.toString())
                                              // code wins over sub_code, so code 5 with sub_code 0
                                              // reports 5, code 0 with sub_code 3 reports 3, and
                                              // only both 0 reports success.
                                              if (responeBody.code == 0 && responeBody.sub_code == 0) {
                                                  callback.invoke(0,responeBody.msg)
                                              } else if(responeBody.code == 0){
                                                  callback.invoke(responeBody.sub_code,responeBody.msg)
                                              }else {
                                                  callback.invoke(responeBody.code,responeBody.msg)
                                              }
                                          } else {
                                              callback.invoke(1024,"请求返回数据为空")
                                          }
                                      } catch (e:java.lang.Exception){
                                          // Malformed JSON or a body of the wrong shape ends up
                                          // here and is reported as 502.
                                          LogUtil.e(TAG,e)
                                          callback.invoke(502,"服务器返回报错")
                                      }
                                  }
                              } else {
                                  LogUtil.e(TAG,"onResponse:${it}")
                                  callback.invoke(it.code(),"服务器返回报错")
                              }
                          }
                      }
                  })
          }
    /**
     * Like post, but the callback also gets the full response text as data, so the caller can
     * parse fields beyond base_rsp; every error path passes "" as data.
     */
    fun anonymousPost(url: String,jsonParam: String,callback: (code: Int, msg: String?,data:String) -> Unit) {
            LogUtil.i(TAG,"url:$url, jsonParam:$jsonParam")
            val JSON = MediaType.parse("text/json;charset=UTF-8") //json为String类型
            val client = OkHttpUtils.okHttpClient
            val body = RequestBody.create(JSON, jsonParam)
            //创建请求
            val request = Request.Builder()
                .url(url)
                .post(body)
                .build()
            //加入调度
            client.newCall(request)
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        LogUtil.i("onFailure",call.toString())
                        callback?.invoke(1024,"发送请求失败","")
                    }
                    override fun onResponse(call: Call, response: Response) {
                        response.use {
                            LogUtil.i(TAG,"onResponse:${it.toString()}")
                            if (it.code() == 200) {
                                it.body()?.apply {
                                    val result = charStream().readText()
                                    LogUtil.i(TAG,"it.charStream().readText():${result}")
                                    try {
                                    // Only the base_rsp part of the wrapper decides the result
                                    // code.
                                    val  responeBody = Gson().fromJson(result, BaseRspWrapBean::class.java)
                                    if(responeBody != null) {
                                        LogUtil.i(TAG,responeBody.toString())
                                        // If base_rsp is missing, this test is false and the !!
                                        // below throws, which the catch turns into 502.
                                        if (responeBody.base_rsp?.code == 0) {
                                            callback.invoke(0,responeBody.base_rsp?.msg,result)
                                        } else {
                                            callback.invoke(responeBody.base_rsp!!.code,responeBody.base_rsp?.msg,result)
                                        }
                                    } else {
                                        callback.invoke(1024,"请求返回数据为空","")
                                    }
                                    } catch (e:java.lang.Exception){
                                        LogUtil.e(TAG,e)
                                        callback.invoke(502,"服务器返回报错","")
                                    }
                                }
                            } else {
                                LogUtil.e(TAG,"onResponse:${it}")
                                callback.invoke(it.code(),"服务器返回报错","")
                            }
                        }
                    }
                })
        }



    public fun getResponseCode(jsonString: String): Int{
        return 0
    }
}
