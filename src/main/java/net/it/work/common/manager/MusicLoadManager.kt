/*
 * Makes sure an audio file by this name exists under the app's files directory, downloading it if
 * needed, then reports the result on the main thread. downMusicData runs on the calling thread,
 * and the network call there blocks. download streams the response into a uniquely named temporary
 * file and renames it into place only when it has content. A partly written file therefore never
 * appears under the final name. All callbacks are posted together in one main-thread task.
 */
package net.it.work.common.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.daldania.basecommon.utils.BaseCommonUtil
import java.io.File
import java.util.UUID
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 下载题目音频到 <filesDir>/music/<name>，已下载过的直接返回
 */
class MusicLoadManager {
    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 在调用线程上同步下载，回调都回到主线程：
     * block 结果（1 成功，0 失败），blockProgress 不回调，
     * downFinishRunnable 下载成功，blockDownFile 文件路径和是否成功
     */
    fun downMusicData(
        context: Context?,
        name: String,
        url: String?,
        block: ((Int) -> Unit)?,
        blockProgress: ((Int) -> Unit)?,
        downFinishRunnable: Runnable?,
        blockDownFile: ((String, Boolean) -> Unit)?
    ) {
        val dir = File((context ?: BaseCommonUtil.getApp()).applicationContext.filesDir, "music")
        val file = File(dir, name)
        // length() is 0 both for a missing file and for an empty one, so either case leads to a
        // download; a non-empty file is reused without any network call.
        val success = file.length() > 0 || download(url, dir, file)
        // Callbacks run in a fixed order: the result code, then the finish runnable on success
        // only, then the path, which is passed even when success is false.
        mainHandler.post {
            block?.invoke(if (success) 1 else 0)
            if (success) {
                downFinishRunnable?.run()
            }
            blockDownFile?.invoke(file.absolutePath, success)
        }
    }

    private fun download(url: String?, dir: File, file: File): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        // The random suffix keeps two downloads of the same name from writing into one temporary
        // file.
        val temp = File(dir, file.name + "." + UUID.randomUUID() + ".tmp")
        try {
            dir.mkdirs()
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    return false
                }
                body.byteStream().use { input ->
                    temp.outputStream().use { output -> input.copyTo(output) }
                }
            }
            // An empty body counts as failure. After a successful rename the temporary path no
            // longer exists, so the delete in finally only removes what is left after a failure.
            return temp.length() > 0 && temp.renameTo(file)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            temp.delete()
        }
    }

    companion object {
        private val sInstance by lazy { MusicLoadManager() }

        fun getInstance(): MusicLoadManager {
            return sInstance
        }
    }
}
