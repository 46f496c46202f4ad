/*
 * Runs the guess-question screen's background work: it downloads question audio and fetches the
 * home info, question lists, step coins and answer results, and returns each result to the caller
 * through a callback. Network calls go through the repositories' listeners. Loading dialogs open
 * before a request and close in both success and error. Failed or unqualified responses pass a
 * locally built default object to the block instead. The three counters are shared only by
 * downAllMusic, which uses them to detect a batch still in progress.
 */
package net.it.work.answer.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.daldania.fastcleaner.common.constants.EventConstants
import com.elneren.get.network.ResponseHelper
import com.daldania.fastcleaner.common.helper.EventBinder
import com.daldania.network.listener.OnServerResponseListener
import com.daldania.network.model.BaseResponse
import java.util.ArrayList
import kotlinx.coroutines.launch
import net.it.work.answer.bean.AnswerSubmitInfo
import net.it.work.answer.network.AnswerGameRepository
import net.it.work.common.bean.AnswerGameIndex
import net.it.work.common.bean.AnswerGameInfo
import net.it.work.common.bean.HomeStepInfo
import net.it.work.common.bean.StepCoinInfo
import net.it.work.common.extension.showToast
import net.it.work.common.manager.MusicLoadManager
import net.it.work.common.network.HomeRepository
import net.it.work.common.viewmodel.BaseViewModel

/**
 * 猜题
 */
class AnswerGameViewModel : BaseViewModel() {
    /**
     * Number of times downAllMusic was refused while a batch was unfinished; reaching 2 forces a
     * restart on the next call.
     */
    private var waitCount = 0   //等待次数
    private var totalCount = 0  //音频总数
    private var downloadedCount = 0 //已下载的音频数量

    /**
     * A new batch starts only when no file of the current one has finished yet or all have
     * finished. Otherwise the call just raises waitCount. Example with 10 files, 3 done: the
     * second and third calls return and bring waitCount to 2. The fourth call resets the counters
     * and starts over.
     */
    fun downAllMusic(context: Context?, list: ArrayList<AnswerGameInfo.ListBean>) {
        viewModelScope.launch {
            try {
                // Resetting here sets downloadedCount to 0, so the in-progress check below passes
                // and the batch restarts.
                if (waitCount==2) {
                    waitCount=0
                    totalCount = list.size
                    downloadedCount = 0
                }
                if (downloadedCount!=0&&downloadedCount!=totalCount) {
                    waitCount++
                    return@launch
                }
                waitCount=0
                totalCount = list.size
                downloadedCount = 0

                // downloadedCount rises only through the finish runnable handed to
                // MusicLoadManager, so it tracks completions rather than starts.
                list.forEach { bean ->
                    downMusic(context = context, bean.getMp3Name(), bean.getResource(),downFinishRunnable = {downloadedCount++})
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The callbacks are passed unchanged to MusicLoadManager.downMusicData, which runs inside
     * postToIoThread, so the download runs off the caller's thread.
     */
    fun downMusic(context: Context?,name:String,downUrl:String, block: ((Int) -> Unit)? = null, blockProgress: ((Int) -> Unit)? = null,downFinishRunnable:Runnable?=null,blockDownFile: ((String, Boolean) -> Unit)?=null) {
        viewModelScope.launch {
            postToIoThread {
                // This catches only exceptions thrown while downMusicData is being called.
                try {
                    MusicLoadManager.getInstance().downMusicData(context,name,downUrl,block,blockProgress,downFinishRunnable,blockDownFile)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 获取猜题页面信息
     */
    fun getAnswerGameHomeInfo(context: Context?, block: ((AnswerGameIndex) -> Unit)? = null, isShowLoad: Boolean = true) {
        if (isShowLoad) {
            showLoading(context)
        }

        // The locally stored question data is read before the request, so it can serve as the
        // fallback and be merged into the server result.
        val answerLocalInfo = AnswerGameInfo().getData()
        val defaultData = AnswerGameIndex().apply { question = answerLocalInfo }
        AnswerGameRepository.getInstance()
            .getAnswerGameListInfo(context, object : OnServerResponseListener<AnswerGameIndex>() {
                override fun success(code: Int, response: BaseResponse<AnswerGameIndex>?) {
                    if (isShowLoad) {
                        hideLoading()
                    }
                    if (ResponseHelper.isQualifed(response)) {
                        val responseData = response?.data
                        if (responseData != null) {
                            // The local question list replaces the server's when answer_count is
                            // not -1 and the local list is non-empty.
                            if (answerLocalInfo.answer_count != -1 && answerLocalInfo.getList() != null&&answerLocalInfo.getList().size>0) {
                                //沿用本地的题目列表
                                responseData.question.setList(answerLocalInfo.getList())
                            }

                            // The larger offset wins. Example: local 5 and server 3 give 5, so
                            // progress never moves backwards.
                            responseData.question.offset = Math.max(answerLocalInfo.offset, responseData.question.offset)
                            // Once block is invoked, invoke yields Unit, which is non-null, so the
                            // method returns here. With no block it falls through, and only the
                            // toast remains.
                            if (block?.invoke(responseData) != null) return
                        }
                        // Reached when the data is null or no block was given.
                        block?.invoke(defaultData)
                        response?.message?.showToast()
                    } else {
                        block?.invoke(defaultData)
                        response?.message?.showToast()
                    }
                }

                override fun error(code: Int, response: BaseResponse<*>?) {
                    if (isShowLoad) {
                        hideLoading()
                    }
                    block?.invoke(defaultData)
                    response?.message?.showToast()
                }
            })

    }

    /**
     * 获取天天猜题问题列表
     */
    fun getAnswerGameQuestionListInfo(context: Context?, offset: Int, block: ((AnswerGameInfo) -> Unit)? = null) {
        // Unlike the home-info call, this request always shows the loading dialog.
        showLoading(context, "加载题目中")
        AnswerGameRepository.getInstance()
            .getAnswerGameQuestionListInfo(context, offset, object : OnServerResponseListener<AnswerGameInfo>() {
                override fun success(code: Int, response: BaseResponse<AnswerGameInfo>?) {
                    hideLoading()
                    if (ResponseHelper.isQualifed(response)) {
                        val responseData = response?.data
                        if (responseData != null) {
                            // The same early return happens when a block is present. Every other
                            // path hands the block freshly built local data from
                            // AnswerGameInfo().getData().
                            if (block?.invoke(responseData) != null) return
                        }
                        block?.invoke(AnswerGameInfo().getData())
                        response?.message?.showToast()
                    } else {
                        block?.invoke(AnswerGameInfo().getData())
                        response?.message?.showToast()
                    }
                }

                override fun error(code: Int, response: BaseResponse<*>?) {
                    hideLoading()
                    block?.invoke(AnswerGameInfo().getData())
                    response?.message?.showToast()
                }
            })
    }

    fun getStepCoinInfo(context: Context?, isCache: Boolean, block: ((HomeStepInfo) -> Unit)? = null) {
        HomeRepository.getInstance()
            .getStepCoinInfo(context, object : OnServerResponseListener<StepCoinInfo>() {
                override fun success(code: Int, response: BaseResponse<StepCoinInfo>?) {
                    if (ResponseHelper.isQualifed(response)) {
                        val responseData = response?.data
                        // The labelled run lets the early exit skip only the fallback.
                        // EVENT_REFRESH_NOTIFY is still posted after any qualified response.
                        run breaking@{
                            if (responseData != null) {
                                // addData converts the server's StepCoinInfo into the HomeStepInfo
                                // that the block expects.
                                val homeStepInfo = responseData.addData()
                                if (block?.invoke(homeStepInfo) != null) return@breaking
                            }
                            block?.invoke(HomeStepInfo().getData())
                        }
                        // Posted only after a qualified response, whether or not its data was
                        // null.
                        EventBinder.getInstance().navEvent(EventConstants.EVENT_REFRESH_NOTIFY)
                    } else {
                        block?.invoke(HomeStepInfo().getData())
                        response?.message?.showToast()
                    }
                }

                override fun error(code: Int, response: BaseResponse<*>?) {
                    block?.invoke(HomeStepInfo().getData())
                    response?.message?.showToast()
                }
            })
    }

    /**
     * 提交答案
     */
    fun toSubmitAnswer(context: Context?, questionId: Int?, answer: String?, block: ((AnswerSubmitInfo?) -> Unit)? = null) {
        // There is no fallback object. The block receives null when the response fails
        // qualification or has no data.
        showLoading(context, "提交答案中")
        AnswerGameRepository.getInstance()
            .toSubmitAnswer(context, questionId, answer, object : OnServerResponseListener<AnswerSubmitInfo>() {
                override fun success(code: Int, response: BaseResponse<AnswerSubmitInfo>?) {
                    hideLoading()
                    if (ResponseHelper.isQualifed(response)) {
                        val responseData = response?.data
                        if (responseData != null) {
                            if (block?.invoke(responseData) != null) return
                        }
                        block?.invoke(null)
                    } else {
                        block?.invoke(null)
                    }
                }

                // On error the block is not called at all, so callers get no callback and only the
                // message toast appears.
                override fun error(code: Int, response: BaseResponse<*>?) {
                    hideLoading()
                    response?.message?.showToast()
                }
            })
    }
}
