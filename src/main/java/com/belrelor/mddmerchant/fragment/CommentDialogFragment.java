/*
 * Shows a bottom-anchored dialog that lists one video's comments, loads them from the server a
 * page at a time, and lets the video's own business post new comments or replies. Two lists are
 * kept in step. mAllCommentList holds every comment, each of its answers, and a fold row after any
 * comment with two or more answers. mBeanList is the adapter's data and, while folded, shows only
 * each comment's first answer and fold row. Tapping a row sets mCommentIndex as the reply target,
 * answer() sends the text, and addAnswer() splices the reply into both lists. Network calls and
 * list scans run through ThreadUtils executors, while every change to mBeanList and the adapter is
 * posted back with ThreadUtils.post.
 */
package com.belrelor.mddmerchant.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.britetix.util.LogUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.ToastUtils;
import com.britetix.util.helper.KeyboardHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.common.base.BaseDialogFragment;
import com.belrelor.common.helper.RecyclerViewHelper;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.UserInfoActivity;
import com.belrelor.mddmerchant.adapter.CommentListAdapter;
import com.belrelor.mddmerchant.entity.Comment;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the click listener for the close icon, the root layout and the send button, which
 * initView registers.
 */
public class CommentDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Used both as the fragment tag in show and showByInteract and as the source tag of the
     * EventBus event posted after a new comment.
     */
    public static final String COMMENT_DIALOG_FRAGMENT_TAG = "comment";

    private RecyclerView mCommentRv;
    private View mInputLyt;
    private EditText mInputEt;
    private TextView mTitleTv;
    private CommentListAdapter mAdapter;

    private KeyboardHelper mKeyboardHelper;
    private RecyclerViewHelper mRecyclerViewHelper;

    /**
     * mPage is the next 1-based page to request. A refresh resets it to 1 and each successful page
     * adds one, so a failed load retries the same page. mCommentIndex is the mBeanList row chosen
     * as the reply target, and -1 means the next send posts a top-level comment.
     */
    private int mPage, mCommentNum, mCommentIndex = -1;
    private long mVideoId, mBusinessId;
    private View mLyt;
    /**
     * mAllCommentList keeps the full flattened order: comment, all its answers, then a type-3 fold
     * row when it has two or more. mBeanList is the on-screen subset, for example comment, first
     * answer and fold row while folded.
     */
    private List<Comment> mAllCommentList, mBeanList;

    /**
     * Volatile because a worker thread polls mIsKeyboardShow after a row tap, and delayed
     * runnables set mIsTargetInteract so the jump to a showByInteract target happens only once.
     */
    private volatile boolean mIsKeyboardShow = false, mIsTargetInteract = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment only applies a style set before its dialog is created, so the call
        // belongs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.InputDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_comment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The order matters. initPrepare reads the arguments that initView needs for the title and
        // the input lock, and initData needs mCommentRv from initView to bind load-more and the
        // adapter.
        initPrepare();
        initView(view);
        initData();

        // Watches the root layout mLyt, so it can only be built after initView has assigned it.
        mKeyboardHelper = new KeyboardHelper(mLyt);
        mKeyboardHelper.setOnKeyboardListener(new KeyboardHelper.OnKeyboardListener() {
            @Override
            public void onShow(int keyboardHeight) {
                LogUtils.test("onShow");
                mIsKeyboardShow = true;
            }

            @Override
            public void onHide() {
                LogUtils.test("onHide");
                mIsKeyboardShow = false;
                // Hiding the keyboard cancels any reply target. Focus moves from the field to its
                // container, mCommentIndex returns to -1 and the plain hint is restored, so the
                // next send posts a top-level comment.
                mInputEt.clearFocus();
                mInputLyt.requestFocus();

                mCommentIndex = -1;
                mInputEt.setHint(getString(R.string.hint_comment_dialog_answer));
            }
        });
        // Paired with the onDestroy call in onDestroyView.
        mKeyboardHelper.onCreate();
    }

    private void initPrepare() {
        // Arguments always come from show or showByInteract. Bundle.getLong and getInt return 0
        // for a missing key.
        mVideoId = getArguments().getLong("videoId");
        mBusinessId = getArguments().getLong("businessId");
        mCommentNum = getArguments().getInt("commentNum");

        mRecyclerViewHelper = new RecyclerViewHelper();
    }

    private void initView(View view) {
        // The three-argument v(...) calls pass this fragment, whose onClick handles lyt, iv_close
        // and tv_send_answer.
        mLyt = v(view, R.id.lyt, this);

        mTitleTv = v(view, R.id.tv_title);
        // The count comes from the caller's commentNum. answer() rewrites this title with the same
        // format after each new top-level comment.
        mTitleTv.setText(String.format(Locale.getDefault()
                , getString(R.string.title_comment_dialog_format), mCommentNum));

        v(view, R.id.iv_close, this);

        mCommentRv = v(view, R.id.rv_comment);
        mCommentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mCommentRv.addItemDecoration(new CommentListItemDecoration());
        // Scroll state changes go to the same RecyclerViewHelper whose smoothMoveToPosition is
        // used for the reply jump and the target jump.
        mCommentRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                mRecyclerViewHelper.checkStateForSmoothMoveToPosition(mCommentRv, newState);
            }
        });

        mInputLyt = v(view, R.id.lyt_input);
        mInputEt = v(view, R.id.et_input);
        // The field is locked when the video belongs to another business. The send button and row
        // taps stay clickable and show a toast instead.
        if (mBusinessId != DataUtil.getBusinessId()) {
            mInputEt.setEnabled(false);
        }

        v(view, R.id.tv_send_answer, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
            // Tapping either the close icon or the root layout closes the dialog.
            case R.id.lyt:
                dismiss();
                break;
            case R.id.tv_send_answer:
                // The same business check guards sending, since only the text field is disabled.
                if (mBusinessId != DataUtil.getBusinessId()) {
                    CommonMsgToast.showShort(getString(R.string.tips_comment_dialog_to_other_business));
                } else {
                    answer();
                }
                break;
            default:
                break;
        }
    }

    private void initData() {
        mAllCommentList = new ArrayList<>();
        // mBeanList is handed to the adapter here. From then on the class edits mBeanList and
        // calls notifyDataSetChanged to refresh rows.
        mAdapter = new CommentListAdapter(mBeanList = new ArrayList<>());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                // item types: 1 comment, 2 answer, 3 expand item
                switch (mAdapter.getItemViewType(position)) {
                    case 1:
                    case 2:
                        if (mBusinessId != DataUtil.getBusinessId()) {
                            CommonMsgToast.showShort(getString(R.string.tips_comment_dialog_to_other_business));
                        } else {
                            // Stores the tapped row index as the reply target. answer() reads it
                            // on send, addAnswer moves it when rows shift, and onHide clears it.
                            mCommentIndex = position;
                            mInputEt.setHint(String.format(Locale.getDefault()
                                    , getString(R.string.hint_comment_dialog_answer_reply_format)
                                    , mBeanList.get(position).getNickName()));
                            KeyboardUtils.showSoftInput(mInputEt);
                            ThreadUtils.executeSingle(new Runnable() {
                                @Override
                                public void run() {
                                    // Polls every 100 ms until the keyboard listener's onShow sets
                                    // the flag, for at most 1 s, as no soft keyboard may show. The
                                    // scroll then waits a further 100 ms, so the tapped row is
                                    // brought into view above the keyboard.
                                    for (int i = 0; i < 10 && !mIsKeyboardShow; i++) {
                                        try {
                                            Thread.sleep(100);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    ThreadUtils.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Scrolls to the row index taken at tap time.
                                            mRecyclerViewHelper.smoothMoveToPosition(mCommentRv, position);
                                        }
                                    }, 100);
                                }
                            });
                        }
                        break;
                    case 3:
                        // A fold row toggles between one answer and all answers instead of
                        // choosing a reply target.
                        expand(position);
                        break;
                    default:
                        break;
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (mAdapter.getItemViewType(position)) {
                    case 1:
                        // Tapping the avatar or name on a comment or answer opens that user's
                        // profile, except when getIsBussiness() is 1. The answer case below
                        // repeats this.
                        if (view.getId() == R.id.iv_icon || view.getId() == com.belrelor.chatlib.R.id.tv_name) {
                            if (mBeanList.get(position).getIsBussiness() != 1) {
                                UserInfoActivity.start(getContext(), mBeanList.get(position).getBmsUserId());
                            }
                        }
                        break;
                    case 2:
                        if (view.getId() == R.id.iv_icon || view.getId() == com.belrelor.chatlib.R.id.tv_name) {
                            if (mBeanList.get(position).getIsBussiness() != 1) {
                                UserInfoActivity.start(getContext(), mBeanList.get(position).getBmsUserId());
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests page mPage without clearing the lists.
                refreshData(false);
            }
        }, mCommentRv);
        mCommentRv.setAdapter(mAdapter);

        // The first load runs as a refresh, so mPage starts at 1.
        refreshData(true);
    }

    /**
     * Toggles the fold row at position. Example: a comment with answers A, B, C shows as comment,
     * A, fold. The scan collects A, B and C from the full list, removes A and inserts all three
     * after the comment. Tapping again removes all three and puts back A alone. The lookups run on
     * a worker, and the splice runs in the posted runnable.
     */
    private void expand(final int position) {
        ThreadUtils.executeCached(new Runnable() {
            // Both indexes stay 0 if no comment row is found above the fold row.
            int allCommentIndex = 0, beanCommentIndex = 0;

            @Override
            public void run() {
                final Comment expand = mBeanList.get(position);
                final List<Comment> answerList = new ArrayList<>();
                // The fold row's place in the full list, which marks the end of its comment's
                // answers.
                int index = mAllCommentList.indexOf(expand);

                // Starts two rows above the fold row because a fold row only follows two or more
                // answers, then walks back to the owning comment.
                for (int i = index - 2; i >= 0; i--) {
                    if (mAllCommentList.get(i).getItemType() == 1) {
                        allCommentIndex = i;
                        break;
                    }
                }

                // Walks back from the fold row to the owning comment's row in the visible list.
                for (int i = position; i >= 0; i--) {
                    if (mBeanList.get(i).getItemType() == 1) {
                        beanCommentIndex = i;
                        break;
                    }
                }

                // The answers lie between the comment and the fold row, with the fold row
                // excluded.
                answerList.addAll(mAllCommentList.subList(allCommentIndex + 1, index));

                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        // Removes whichever answers are currently shown, then rebuilds according
                        // to the state before the toggle.
                        mBeanList.removeAll(answerList);
                        if (expand.isExpand()) {
                            mBeanList.add(beanCommentIndex + 1, answerList.get(0));
                        } else {
                            mBeanList.addAll(beanCommentIndex + 1, answerList);
                        }
                        // Flipped after the rebuild, so isExpand() true means all answers are on
                        // screen.
                        expand.setExpand(!expand.isExpand());
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Loads one page of 10 comments on the single-thread executor and flattens it into both lists.
     * For showByInteract it also finds and scrolls to the requested comment or answer. isRefresh
     * restarts from page 1 and replaces the lists. Otherwise the page is appended, and paging
     * failures are reported to the adapter.
     */
    private void refreshData(final boolean isRefresh) {
        ThreadUtils.executeSingle(new Runnable() {
            // Set by the target search on this page's rows and read by the posted runnable that
            // scrolls.
            Comment interactTargetComment, interactTargetAnswer;

            @Override
            public void run() {
                if (isRefresh) {
                    mPage = 1;
                }

                Map<String, String> map = new HashMap<>();
                map.put("video_id", String.valueOf(mVideoId));
                map.put("page_num", String.valueOf(mPage));
                map.put("page_size", "10");

                NetUtil.handleResultWithException(NetUtil.GET_VIDEO_COMMENT_URL, map, new SimpleHandleResultCallback(getContext()) {
                    @Override
                    public void onSuccess(String message) throws Exception {
                        if (isRefresh) {
                            // Only the full list is cleared here. mBeanList is cleared in the
                            // posted runnable, so the old rows stay on screen until the new page
                            // arrives.
                            mAllCommentList.clear();
                        }
                        List<Comment> commentList = NetUtil.analyzeList(result.getString("data"), Comment.class);
                        final List<Comment> beanList = new ArrayList<>();
                        // Example: a comment with answers A, B, C adds comment, A, B, C, fold(3)
                        // to the full list and comment, A, fold(3) to this page's rows. A comment
                        // with one answer adds comment and A to both lists, with no fold row.
                        for (Comment comment : commentList) {
                            mAllCommentList.add(comment);
                            beanList.add(comment);
                            int index = 0;
                            for (Comment answer : comment.getBmsDxAnswerList()) {
                                // Answers get the parent id and type 2, so a reply to an answer
                                // can send both comment_id and answer_id.
                                answer.setCommentId(comment.getId());
                                answer.setItemType(2);
                                mAllCommentList.add(answer);
                                if (index == 0) {
                                    beanList.add(answer);
                                }
                                index++;
                            }

                            // The answer count is stored on the comment and copied to its fold
                            // row. addAnswer relies on it to choose how to insert.
                            comment.setAnswerNum(index);
                            if (index > 1) {
                                Comment expand = new Comment();
                                expand.setItemType(3);
                                expand.setAnswerNum(index);
                                mAllCommentList.add(expand);
                                beanList.add(expand);
                            }
                        }

                        // Searches only this page's rows for the comment id from showByInteract.
                        if (getArguments().containsKey("commentId") && beanList.size() > 0) {
                            long commentId = getArguments().getLong("commentId");
                            loop:
                            for (int i = 0; i < beanList.size(); i++) {
                                if (beanList.get(i).getId() == commentId) {
                                    interactTargetComment = beanList.get(i);

                                    if (getArguments().containsKey("answerId")) {
                                        long answerId = getArguments().getLong("answerId");

                                        // With two or more answers, row i+1 is the first answer
                                        // and row i+2 is the fold row.
                                        if (interactTargetComment.getAnswerNum() >= 2) {
                                            interactTargetAnswer = beanList.get(i + 1).getId() == answerId
                                                    ? beanList.get(i + 1) : null;

                                            // target answer is folded: expand the answers before searching
                                            if (interactTargetAnswer == null) {
                                                // Unfolds the comment. The single shown answer is
                                                // replaced with every answer between the comment and
                                                // its fold row in the full list, and the fold row is
                                                // marked expanded before the search. break loop
                                                // leaves both loops once the answer is found.
                                                Comment expand = beanList.get(i + 2);
                                                beanList.remove(i + 1);
                                                beanList.addAll(i + 1
                                                        , mAllCommentList.subList(mAllCommentList.indexOf(interactTargetComment) + 1
                                                                , mAllCommentList.indexOf(expand)));
                                                expand.setExpand(true);

                                                for (int j = i + 1; j < beanList.size(); j++) {
                                                    if (beanList.get(j).getId() == answerId) {
                                                        interactTargetAnswer = beanList.get(j);
                                                        break loop;
                                                    }
                                                }
                                            }
                                        } else {
                                            // With fewer than two answers, the row after the
                                            // comment is taken as the target without comparing
                                            // ids.
                                            interactTargetAnswer = beanList.get(i + 1);
                                        }
                                    }

                                    // Stops at the first comment whose id matches.
                                    break;
                                }
                            }
                        }

                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                if (isRefresh) {
                                    mBeanList.clear();
                                }
                                // The page number advances only after a successful response.
                                mPage++;
                                mBeanList.addAll(beanList);
                                mAdapter.notifyDataSetChanged();
                                // A non-empty page completes this load-more round. An empty page
                                // calls loadMoreEnd(true), which ends paging.
                                if (beanList.size() > 0) {
                                    mAdapter.loadMoreComplete();
                                    // The jump runs only once per dialog. If neither target was
                                    // found on this page, the next page is requested at once, and
                                    // this repeats until a match or an empty page.
                                    if (getArguments().containsKey("commentId") && !mIsTargetInteract) {
                                        if (interactTargetAnswer != null) {
                                            // An answer target takes precedence over its comment.
                                            // The row index is looked up in mBeanList only when
                                            // the 1000 ms delay has passed.
                                            ThreadUtils.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mRecyclerViewHelper.smoothMoveToPosition(mCommentRv
                                                            , mBeanList.indexOf(interactTargetAnswer));

                                                    mIsTargetInteract = true;
                                                }
                                            }, 1000);
                                        } else if (interactTargetComment != null) {
                                            ThreadUtils.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mRecyclerViewHelper.smoothMoveToPosition(mCommentRv
                                                            , mBeanList.indexOf(interactTargetComment));

                                                    mIsTargetInteract = true;
                                                }
                                            }, 1000);
                                        } else {
                                            refreshData(false);
                                        }
                                    }
                                } else {
                                    mAdapter.loadMoreEnd(true);
                                }
                            }
                        });
                    }

                    @Override
                    public void onTokenLose(String message) throws Exception {
                        // A lost session closes the dialog before the base callback's own
                        // handling.
                        dismiss();
                        super.onTokenLose(message);
                    }

                    @Override
                    public void onFail(String code, String message) throws Exception {
                        // Only load-more failures reach the adapter, through loadMoreFail. A
                        // failed first load leaves the adapter untouched.
                        if (!isRefresh) {
                            ThreadUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.loadMoreFail();
                                }
                            });
                        }
                    }

                    @Override
                    public void onCatchException(Exception e) {
                        if (!isRefresh) {
                            ThreadUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.loadMoreFail();
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * Posts the trimmed input as a new comment, a reply to a comment or a reply to an answer. An
     * empty or blank text only shows a toast.
     */
    private void answer() {
        final String content = mInputEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(getString(R.string.tips_comment_dialog_answer_cant_null));
            return;
        }

        // Copied at send time so that later changes to mCommentIndex, such as the keyboard hiding,
        // cannot change the target of this request.
        final int commentIndex = mCommentIndex;
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.DO_VIDEO_COMMENT_URL
                , new Runnable() {
            // 0 new comment, 1 reply to a comment, 2 reply to an answer
            int state = 0;

            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put("video_id", String.valueOf(mVideoId));
                map.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                map.put("content", content);

                // The reply target is the one chosen when send was tapped. Replying to an answer
                // sends the owning comment's id plus the answer's id.
                if (commentIndex != -1) {
                    Comment answer = mBeanList.get(commentIndex);
                    // A comment row (type 1) means replying to that comment. Any other chosen row
                    // is an answer.
                    state = answer.getItemType() == 1 ? 1 : 2;

                    if (state == 1) {
                        map.put("comment_id", String.valueOf(answer.getId()));
                    } else {
                        map.put("comment_id", String.valueOf(answer.getCommentId()));
                        map.put("answer_id", String.valueOf(answer.getId()));
                    }
                }

                NetUtil.handleResultWithException(NetUtil.DO_VIDEO_COMMENT_URL, map, new SimpleHandleResultCallback(getContext()) {
                    Comment comment;

                    @Override
                    public void onSuccess(String message) throws Exception {
                        comment = NetUtil.analyzeObject(result.getString("data"), Comment.class);
                        // The new item's type matches where it will be inserted: the top of the
                        // list for a comment, under its parent for a reply.
                        if (state == 0) {
                            comment.setItemType(1);
                        } else {
                            comment.setItemType(2);
                        }

                        ToastUtils.show(message);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // The field is emptied only after success, so a failed send keeps
                                // the typed text.
                                mInputEt.setText("");

                                if (state == 0) {
                                    // A new comment goes to the top of both lists and raises the
                                    // title count. The default EventBus then gets a MessageEvent
                                    // with code 6, this fragment's tag, and the videoId and new
                                    // commentNum.
                                    mBeanList.add(0, comment);
                                    mAllCommentList.add(0, comment);
                                    mAdapter.notifyDataSetChanged();

                                    mCommentNum++;
                                    mTitleTv.setText(String.format(Locale.getDefault()
                                            , getString(R.string.title_comment_dialog_format), mCommentNum));

                                    Map<String, Object> map = new HashMap<>();
                                    map.put("videoId", mVideoId);
                                    map.put("commentNum", mCommentNum);

                                    EventBus.getDefault().post(new MessageEvent(6, COMMENT_DIALOG_FRAGMENT_TAG, map));
                                } else {
                                    // Replies are spliced in by addAnswer using the row index
                                    // captured at send time.
                                    addAnswer(comment, commentIndex);
                                }
                            }
                        });
                    }

                    @Override
                    public void onTokenLose(String message) throws Exception {
                        // Unlike dismiss(), dismissAllowingStateLoss does not throw if the
                        // fragment's state is already saved.
                        dismissAllowingStateLoss();
                        super.onTokenLose(message);
                    }
                });
            }
        }));

    }

    /**
     * Inserts a new reply as the first answer under its comment in both lists, then keeps the
     * reply target on its row. Example: rows 4 comment, 5 answer A, 6 fold(3) while folded, and a
     * reply to row 5. Row 5 is swapped for the new answer and the fold row becomes 4. A is then
     * off screen, so mCommentIndex becomes -1. When expanded, the new answer is inserted at 5 and
     * the target moves to 6.
     */
    private void addAnswer(final Comment answer, final int commentIndex) {
        ThreadUtils.executeCached(new Runnable() {
            int beanCommentIndex, beanExpandIndex;

            @Override
            public void run() {
                // Kept so the target can be found again once rows have shifted.
                final Comment target = mBeanList.get(commentIndex);
                // Walks up from the tapped row, which may be the comment itself or one of its
                // answers, to the owning comment.
                for (int i = commentIndex; i >= 0; i--) {
                    if (mBeanList.get(i).getItemType() == 1) {
                        beanCommentIndex = i;
                        break;
                    }
                }

                Comment comment = mBeanList.get(beanCommentIndex);
                // A fold row exists only with two or more answers. The first type-3 row after the
                // tapped row is this comment's fold row.
                if (comment.getAnswerNum() > 1) {
                    for (int i = commentIndex + 1; i < mBeanList.size(); i++) {
                        if (mBeanList.get(i).getItemType() == 3) {
                            beanExpandIndex = i;
                            break;
                        }
                    }
                }

                int allCommentIndex = mAllCommentList.indexOf(comment);
                // In the full list the newest answer sits directly after its comment.
                mAllCommentList.add(allCommentIndex + 1, answer);
                answer.setCommentId(comment.getId());

                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        // answerNum is the new count, while the switch uses the old count.
                        int answerNum = comment.getAnswerNum() + 1;
                        switch (comment.getAnswerNum()) {
                            case 0:
                                mBeanList.add(beanCommentIndex + 1, answer);
                                break;
                            case 1:
                                // Before this reply the one answer was shown with no fold row. It
                                // is replaced by the new answer, and a fold row with count 2 is
                                // added. In the full list that row goes at +3: comment, new
                                // answer, old answer, fold row.
                                mBeanList.remove(beanCommentIndex + 1);
                                mBeanList.add(beanCommentIndex + 1, answer);

                                Comment expand = new Comment();
                                expand.setItemType(3);
                                expand.setAnswerNum(answerNum);

                                mAllCommentList.add(allCommentIndex + 3, expand);
                                mBeanList.add(beanCommentIndex + 2, expand);
                                break;
                            default:
                                Comment max = mBeanList.get(beanExpandIndex);
                                // An expanded comment shows all answers, so the new one is added
                                // on top. A folded one shows only its first answer, so that row is
                                // replaced.
                                if (max.isExpand()) {
                                    mBeanList.add(beanCommentIndex + 1, answer);
                                } else {
                                    mBeanList.remove(beanCommentIndex + 1);
                                    mBeanList.add(beanCommentIndex + 1, answer);
                                }
                                // The fold row carries the same count as its comment.
                                max.setAnswerNum(answerNum);
                                break;
                        }
                        comment.setAnswerNum(answerNum);
                        mAdapter.notifyDataSetChanged();
                        // The reply target stays on its row, which moves down when the answer is
                        // inserted above it. A target folded away is dropped, as on hiding the
                        // keyboard, so the next send posts a new top-level comment.
                        if (mCommentIndex == commentIndex) {
                            mCommentIndex = mBeanList.indexOf(target);
                            if (mCommentIndex == -1) {
                                mInputEt.setHint(getString(R.string.hint_comment_dialog_answer));
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the mKeyboardHelper.onCreate() call made in onViewCreated.
        mKeyboardHelper.onDestroy();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog window sits at the bottom of the screen, full width, with the height of its
        // content.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(wlp);
    }

    /**
     * Opens the dialog for a video under COMMENT_DIALOG_FRAGMENT_TAG and returns the instance.
     */
    public static CommentDialogFragment show(FragmentManager fm, long videoId, long businessId, int commentNum) {
        CommentDialogFragment fragment = new CommentDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("videoId", videoId);
        bundle.putLong("businessId", businessId);
        bundle.putInt("commentNum", commentNum);
        fragment.setArguments(bundle);
        fragment.show(fm, COMMENT_DIALOG_FRAGMENT_TAG);

        return fragment;
    }

    /**
     * Like show, but also asks refreshData to find and scroll to a comment or answer. A value of
     * -1 leaves that key out, and refreshData only checks whether a key is present. Example:
     * commentId 5 with answerId -1 jumps to comment 5.
     */
    public static CommentDialogFragment showByInteract(FragmentManager fm, long videoId, long businessId, int commentNum, long commentId, long answerId) {
        CommentDialogFragment fragment = new CommentDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("videoId", videoId);
        bundle.putLong("businessId", businessId);
        bundle.putInt("commentNum", commentNum);
        if (commentId != -1) {
            bundle.putLong("commentId", commentId);
        }
        if (answerId != -1) {
            bundle.putLong("answerId", answerId);
        }
        fragment.setArguments(bundle);
        fragment.show(fm, COMMENT_DIALOG_FRAGMENT_TAG);

        return fragment;
    }

    /**
     * Adds bottom spacing under the list rows.
     */
    class CommentListItemDecoration extends RecyclerView.ItemDecoration {
        private int mSpacing;

        public CommentListItemDecoration() {
            // The gap size comes from the xxhdpi_8dp dimension resource.
            this.mSpacing = getResources().getDimensionPixelSize(R.dimen.xxhdpi_8dp);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int itemType = mAdapter.getItemViewType(position);

            // no spacing below the adapter's special views
            if (itemType != 273
                    && itemType != 546
                    && itemType != 819
                    && itemType != 1365) {
                // Only the bottom edge gets the gap, so rows are separated without any top offset.
                outRect.bottom = mSpacing;
            }
        }
    }
}
