/*
 * Wraps an OSS client for one endpoint. The client is built lazily on first use, with fixed
 * timeout, concurrency and retry settings and a federation credential provider that requests
 * temporary keys from the oss/getOssAuthority service for the endpoint's region. The download
 * methods hand the shared client to a new GetObjectSamples on each call, and putFile hands it to
 * PutObjectSamples. putBytes uploads directly and relays both outcomes to the main thread through
 * a lazily created Handler.
 */
package com.velvovex.r2.aliyun

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.velvovex.r2.bean.OssAuthorityBean
import com.velvovex.r2.kextention.logError
import com.velvovex.r2.log.VelvovexLog
import com.velvovex.r2.net.ServiceImpl
import java.io.InputStream

class AliyunManager(private val context: Context, endpoint: String) {
    /**
     * Creating the client is deferred until the first upload or download, so constructing a
     * manager makes no network or credential call.
     */
    private val oss: OSS by lazy { OSSClient(context, endpoint, createCredentialProvider(endpoint), createClientConfiguration()) }
    /**
     * Bound to the main looper so upload callbacks from putBytes reach callers on the UI thread;
     * only putBytes uses it.
     */
    private val uiHandler by lazy { Handler(Looper.getMainLooper()) }

    private fun createClientConfiguration(): ClientConfiguration {
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时，默认15秒
        conf.socketTimeout = 15 * 1000 // socket超时，默认15秒
        conf.maxConcurrentRequest = 5 // 最大并发请求书，默认5个
        conf.maxErrorRetry = 2 // 失败后最大重试次数，默认2次
        return conf
    }

    private fun createCredentialProvider(endpoint: String): OSSFederationCredentialProvider {
        return object : OSSFederationCredentialProvider() {
            /**
             * The OSS SDK calls this when it needs credentials; the token comes from the response
             * of a synchronous service request.
             */
            override fun getFederationToken(): OSSFederationToken? {
                return try {
                    // The backend is asked for credentials matching the endpoint's region, derived
                    // by AliyunConfig.endPointToRegion.
                    val param = mapOf("region" to toRegion(endpoint))
                    val result = ServiceImpl.requestSync(context, "oss/getOssAuthority", param, OssAuthorityBean::class.java)
                    // The response's key id, secret, security token and expiration fill the
                    // federation token.
                    OSSFederationToken(result.accessKeyId, result.accessKeySecret, result.securityToken, result.expiration)
                } catch (e: Exception) {
                    // Any failure, network or parsing, is logged and turned into a null token
                    // rather than thrown to the SDK.
                    logError(e, "AliyunManager")
                    null
                }
            }
        }
    }

    private fun toRegion(endpoint: String): String {
        return AliyunConfig.endPointToRegion(endpoint)
    }

    /**
     * Parameters arrive as object then bucket, but GetObjectSamples takes bucket first; a new
     * sample object is made per call and the listener is handed to getObjectInThread.
     */
    fun getObject(bucketObject: String, bucket: String, onGetObjectListener: GetObjectSamples.OnGetObjectListener) {
        val sample = GetObjectSamples(oss, bucket, bucketObject)
        sample.getObjectInThread(onGetObjectListener)
    }

    fun getObjectStream(bucketObject: String, bucket: String): InputStream? {
        val sample = GetObjectSamples(oss, bucket, bucketObject)
        return sample.getStream()
    }

    /**
     * Same lookup as getObjectStream, but the stream comes from getResizedStream with the
     * requested width and height.
     */
    fun getThumbnailStream(bucketObject: String, bucket: String, width: Int, height: Int): InputStream? {
        val sample = GetObjectSamples(oss, bucket, bucketObject)
        return sample.getResizedStream(width, height)
    }

    /**
     * 上传文件
     *
     * @param fileName       阿里云文件名
     * @param filePath       本地文件路径
     * @param bucket         阿里云bucket名
     * @param resultCallBack 回调函数的实现
     */
    fun putFile(fileName: String, filePath: String, bucket: String, resultCallBack: PutObjectSamples.ResultCallBack) {
        // 构造上传请求
        val putSample = PutObjectSamples(context, oss, bucket, fileName, filePath)
        // Unlike putBytes, the upload and the callback threading are left to PutObjectSamples,
        // which also gets the Context.
        putSample.asyncPutObject(resultCallBack)
    }

    /**
     * put免签名，把byte[]作为文件传入阿里云
     *
     * @param fileName       文件名
     * @param upLoadBytes    上传内容
     * @param bucket         阿里云bucket名
     * @param resultCallBack 接口回调
     */
    fun putBytes(fileName: String, upLoadBytes: ByteArray, bucket: String, resultCallBack: PutObjectSamples.ResultCallBack) {
        // The whole payload is held in memory as the request body, with fileName as the object
        // key.
        val put = PutObjectRequest(bucket, fileName, upLoadBytes)
        oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                // Posted to the main thread so the callback can update UI directly.
                uiHandler.post { resultCallBack.onSuccess(request, result) }
            }

            // Either exception may be null; client errors are local failures such as network
            // problems, service errors come from the OSS server.
            override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace()
                }
                // The server-side error code, request id, host id and raw message are logged for
                // diagnosis.
                if (serviceException != null) {
                    // 服务异常
                    VelvovexLog.error("ErrorCode", serviceException.errorCode)
                    VelvovexLog.error("RequestId", serviceException.requestId)
                    VelvovexLog.error("HostId", serviceException.hostId)
                    VelvovexLog.error("RawMessage", serviceException.rawMessage)
                }
                // The failure is always forwarded on the main thread with both exceptions passed
                // through unchanged, whichever was set.
                uiHandler.post { resultCallBack.onFailure(request, clientExcepion, serviceException) }
            }
        })
    }
}
