/*
 * Shows a shop's videos in a three-column grid, loaded page by page through ShopVideoViewModel,
 * with an optional leading tile (itemType 2) that starts video recording. init wires the adapter,
 * observes mPageBean and requests the first page. A refresh replaces the list and puts the tile
 * back in front unless mIsHideRelease is set, and load-more appends. EventBus messages of type 6
 * delete or re-pin single items in place, keeping mViewModel.mTopNum equal to the number of pinned
 * videos at the head of the list.
 */
package com.belrelor.mddmerchant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.britetix.util.SPUtils
import com.belrelor.common.adapter.CommonGridItemDecoration
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.adapter.VideoGridAdapter
import com.belrelor.mddmerchant.auth.AuthActivity
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.entity.MessageEvent
import com.belrelor.mddmerchant.entity.PageBean
import com.belrelor.mddmerchant.entity.Video
import com.belrelor.mddmerchant.fragment.AlertDialogFragment
import com.belrelor.mddmerchant.helper.BeanHelper
import com.belrelor.mddmerchant.record.RecordConstant
import com.belrelor.mddmerchant.record.activity.RecordDialogActivity
import com.belrelor.mddmerchant.util.DataUtil
import com.belrelor.mddmerchant.viewmodel.ShopVideoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShopVideoActivity : BaseActivity() {
    val mViewModel by lazy {
        ViewModelProvider(this).get(ShopVideoViewModel::class.java)
    }

    val mAdapter by lazy {
        VideoGridAdapter(null)
    }

    /**
     * Read once from the launching intent; when false the tile occupies index 0 and shifts every
     * video position by one.
     */
    val mIsHideRelease by lazy {
        intent.getBooleanExtra("isHideRelease", false)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, isHideRelease: Boolean = false) {
            val intent = Intent(context, ShopVideoActivity::class.java)
            // The extra is only written when true; an absent extra reads back as the default
            // false.
            if (isHideRelease) {
                intent.putExtra("isHideRelease", isHideRelease)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_video)

        init()
    }

    fun init(){
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.addItemDecoration(CommonGridItemDecoration.create()
            .setTop(recyclerView.resources.getDimensionPixelSize(R.dimen.xxhdpi_14dp))
            .setLeft(recyclerView.resources.getDimensionPixelSize(R.dimen.xxhdpi_6dp))
            .setRight(recyclerView.resources.getDimensionPixelSize(R.dimen.xxhdpi_6dp))
            .setSpacing(recyclerView.resources.getDimensionPixelSize(R.dimen.xxhdpi_12dp))
            .setBottom(recyclerView.resources.getDimensionPixelSize(R.dimen.xxhdpi_14dp)))
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            when(adapter.getItemViewType(position)){
                1 -> {
                    // Only itemType 1 entries are passed, so the tile's slot is subtracted: with
                    // the tile shown, tapping position 3 opens index 2 of the filtered list.
                    VideoActivity.start(this, ArrayList(mAdapter.data.filter { it.itemType == 1 }), if(!mIsHideRelease) position-1 else position)
                }
                2 -> {
                    releaseVideo()
                }
            }
        }
        // Keeps load-more from firing while the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage(recyclerView)
        // refreshData(false) asks for the next page; the result arrives through the mPageBean
        // observer below.
        mAdapter.setOnLoadMoreListener({ mViewModel.refreshData(false) }, recyclerView)

        mViewModel.mPageBean.observe(this, Observer<PageBean<Video>>{
            it.handle(refresh = {
                mAdapter.setNewData(it.beanList)
                if (!mIsHideRelease) {
                    // Added after setNewData, because setNewData replaces the whole list and would
                    // drop a tile inserted earlier.
                    mAdapter.addData(0, Video().apply {
                        itemType = 2
                    })
                }
            }, loadMore =  {
                mAdapter.addData(it.beanList)
            }, loadMoreComplete = {
                mAdapter.loadMoreComplete()
            }, loadMoreEnd = {
                mAdapter.loadMoreEnd(true)
            }, loadMoreFail = {
                mAdapter.loadMoreFail()
            })
        })

        // The initial load uses true, the same flag the refresh branch of the observer handles.
        mViewModel.refreshData(true)
    }

    /**
     * 发布视频
     */
    fun releaseVideo(){
        // Stops here when checkIsClaim returns false.
        if (!BeanHelper.checkIsClaim(this)) return
        // Authenticated businesses always get the 60000 recording limit.
        if (DataUtil.getBusinessIsAuth() == 1) { //已经认证
            RecordConstant.MAX_DURATION = 60000
        } else { //未认证，当前是否已经发布
            // Unauthenticated businesses get one recording at the 30000 limit while the stored
            // count is below 1; after that they only see a dialog offering authentication.
            val releaseVideoNum = SPUtils.getInt("releaseVideoNum")
            if (releaseVideoNum < 1) {
                RecordConstant.MAX_DURATION = 30000
            } else {
                AlertDialogFragment.build(supportFragmentManager)
                    .setContent(getString(R.string.tips_main_release_video_no_auth))
                    .setConfirmStr(getString(R.string.to_auth))
                    .setOnConfirmClickListener {
                        AuthActivity.start(this, 2, DataUtil.getBusinessId().toInt())
                    }.setCancelStr(getString(R.string.reject))
                    .show()
                // Returns so the recorder is not opened without authentication.
                return
            }
        }
        // Reached only after one of the branches above has set MAX_DURATION for the recorder.
        RecordDialogActivity.start(this)
    }

    /**
     * Turns on EventBus registration so onMessageEvent receives MessageEvent posts.
     */
    override fun isRegisterEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            6 -> {
                // Both keys below rely on the sender putting a Long under "videoId"; items with a
                // null id are compared as -1.
                val videoId = event.datas["videoId"] as Long
                when (event.key) {
                    "delVideo" -> {
                        // Scans the adapter for the first matching id and removes only that entry;
                        // if no entry matches, the list is left unchanged.
                        lifecycleScope.launch(Dispatchers.Main) {
                            for (index in 0 until mAdapter.data.size) {
                                val id = mAdapter.getItem(index)?.id ?: -1
                                if (videoId == id){
                                    mAdapter.remove(index)
                                    return@launch
                                }
                            }
                        }
                    }
                    "topVideo" -> {
                        val isTop = event.datas["isTop"] as Boolean
                        lifecycleScope.launch(Dispatchers.Main) {
                            for (index in 0 until mAdapter.data.size) {
                                val id = mAdapter.getItem(index)?.id ?: -1
                                if (videoId == id){
                                    // The item is changed in place, removed, then inserted again
                                    // at the boundary of the pinned group instead of being
                                    // reloaded from the server.
                                    mAdapter.getItem(index)!!.apply {
                                        this.isTop = if(isTop) 1 else 0
                                        mAdapter.remove(index)
                                        // The count is updated before the insert index is
                                        // computed, because an unpinned video's position depends
                                        // on the new count.
                                        mViewModel.mTopNum = if(isTop) mViewModel.mTopNum + 1 else mViewModel.mTopNum - 1
                                        // Unpinned videos go back in right after the tile and
                                        // the remaining pinned ones. If mTopNum drops from 3
                                        // to 2, the video lands at position 3. Newly pinned
                                        // videos go to position 1, just after the tile, or 0 when it is hidden.
                                        mAdapter.addData((if (mIsHideRelease) 0 else 1) + (if (!isTop) mViewModel.mTopNum else 0),this)
                                    }
                                    // Ends the scan so the re-inserted item cannot be matched a
                                    // second time further down the list.
                                    return@launch
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
