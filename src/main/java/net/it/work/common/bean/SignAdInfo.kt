/*
 * Builds an ad record, serializes it to JSON with Gson and passes that text to AliServiceManager's
 * encrypt, returning the result with newlines removed. Neither builder method fills the instance
 * it is called on: each creates a fresh SignAdInfo, fills it and ends with that instance's
 * toEncrypted.
 */
package net.it.work.common.bean

import android.com.ali.AliServiceManager

import androidx.annotation.Keep

import com.google.gson.GsonBuilder
import com.elneren.get.model.CacheAdInfoChild
import com.elneren.get.model.NetAdInfo
import com.daldania.fastcleaner.common.utils.TimeUtils

@Keep
class SignAdInfo {
    var ad_id: Int = 0// 当前广告ID
    var ecpm: Int = 0
    var nonce: String = ""
    var platform: Int = 0// 广告平台
    var position: Int = 0// 广告位
    var sid: String = ""//广告的sid
    var timestamp: Int = 0// 时间戳
    var token: String = ""
    var scene_code = 0; //广告场景code
    var process: Int = 0

    fun toEncrypted(): String {
        // Pretty printing adds line breaks to the JSON, and disableHtmlEscaping keeps characters
        // such as < and & literal instead of escaping them.
        val value = GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(this)
        // Line breaks are stripped from the encrypted text, and a null result becomes an empty
        // string.
        return AliServiceManager.getInstance().encrypt(value)?.replace("\n", "") ?: ""
    }

    @JvmOverloads
    fun toEncryptedIncentiveAdVideo(
        cacheAdInfoChild: CacheAdInfoChild?,
        info: NetAdInfo?,
        adPo: Int,
        sceneCode: Int? = 0,
        token: String? = null,
        icpm: Int? = null,
        process: Int = 0
    ): String {
        val signAdInfo = SignAdInfo()
        signAdInfo.ad_id = info?.ad_id ?: 0
        signAdInfo.ecpm = cacheAdInfoChild?.adData?.bid?.toInt() ?: 0

        // When the platform id is 13, the bid-derived ecpm is replaced by icpm, or by 0 when icpm
        // is null.
        if (cacheAdInfoChild?.adData?.pid == 13) {
            signAdInfo.ecpm = icpm ?: 0
        }

        signAdInfo.nonce = AliServiceManager.getInstance().noInfo ?: ""
        signAdInfo.platform = cacheAdInfoChild?.adData?.pid ?: 0
        signAdInfo.position = adPo
        signAdInfo.sid = cacheAdInfoChild?.adData?.sid ?: ""
        signAdInfo.timestamp = TimeUtils.getLongSecondCurrentTime()
        signAdInfo.token = token?.replace("\n", "") ?: ""
        signAdInfo.scene_code = sceneCode ?: 0
        // A zero or negative process is not written, so the field keeps its default of 0.
        if (process > 0) {
            signAdInfo.process = process
        }
        return signAdInfo.toEncrypted()
    }

    @JvmOverloads
    fun toNormalInfo(token: String? = null, process: Int? = null): String {
        val signAdInfo = SignAdInfo()
        signAdInfo.ad_id = 489
        signAdInfo.ecpm = 0
        signAdInfo.nonce = AliServiceManager.getInstance().noInfo ?: ""
        signAdInfo.platform = 2
        signAdInfo.process = 1
        signAdInfo.position = 7
        signAdInfo.sid = "YOUR_AD_SID"// 用自己的
        signAdInfo.timestamp = TimeUtils.getLongSecondCurrentTime()
        signAdInfo.token = token?.replace("\n", "") ?: ""
        if (process != null) {
            signAdInfo.process = process
        }
        signAdInfo.scene_code = 10
        return signAdInfo.toEncrypted()
    }
}
