/*
 * Runs a group chat screen: it takes a Group from the launching intent, asks the view model for
 * that group's conversation, shows its history in a RecyclerView and appends each message sent or
 * received. The group and its numeric groupId, read in initIntentData, are used by all later
 * setup, observers and member actions. The send, picture and panel handlers are wired only after
 * the first message list arrives, because they need groupConversation. A picture goes through
 * EasyPermissions, then the Matisse picker, then onActivityResult, all linked by the RC_PIC
 * request code. Every appended message is linked via setPreviousMsg to the original message of the
 * item it follows.
 */
package com.belrelor.mddmerchant.chat.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.britetix.util.ToastUtils;
import com.sj.emoji.DefEmoticons;
import com.sj.emoji.EmojiBean;
import com.sj.emoji.EmojiDisplay;
import com.sj.emoji.EmojiSpan;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.core.model.bean.Group;
import com.belrelor.chatlib.core.model.bean.MessageEventVO;
import com.belrelor.chatlib.core.model.bean.MessageVO;
import com.belrelor.chatlib.core.utils.ChatGlideEngine;
import com.belrelor.chatlib.core.utils.JMessageReceiver;
import com.belrelor.chatlib.core.view.adapter.ChatMsgBindingAdapter;
import com.belrelor.chatlib.core.view.fragment.ChatUserLongClickFuncDialogFragment;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.chat.viewmodel.ChatViewModel;
import com.belrelor.mddmerchant.databinding.ActivityChatBinding;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

import sj.keyboard.adpater.EmoticonsAdapter;
import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.data.EmoticonPageSetEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.interfaces.EmoticonDisplayListener;
import sj.keyboard.interfaces.EmoticonFilter;
import sj.keyboard.interfaces.PageViewInstantiateListener;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.EmoticonPageView;
import sj.keyboard.widget.FuncLayout;

/**
 * Implements the long-click dialog's handler interface so that the dialog can ask this screen to
 * mute or remove a group member.
 */
public class ChatActivity extends BaseDataBindingActivity<ActivityChatBinding, ChatViewModel> implements ChatUserLongClickFuncDialogFragment.IForbiddenRemoveHandler {
    /**
     * Intent key for the Parcelable Group, written by start and read by initIntentData.
     */
    public static final String EXTRA_DATA = "group";
    private Group group;
    /**
     * Numeric form of the group's gid, used to look up the member map and the conversation.
     */
    private Long groupId;
    private ChatMsgBindingAdapter msgAdapter;
    /**
     * Stays null until the view model delivers a conversation, so every path that sends through it
     * is set up only after that point.
     */
    private Conversation groupConversation;

    @Override
    protected Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {
        // The extra must hold a Group whose gid is numeric, or the next line throws (a
        // NullPointerException or a NumberFormatException).
        group = intent.getParcelableExtra(EXTRA_DATA);
        groupId = Long.valueOf(group.getGid());
    }

    @Override
    protected void initStaticView() {
        // A TextView must be selected for a marquee ellipsize to scroll, so a long group name can
        // scroll if the layout enables marquee.
        mBinding.tvChatName.setSelected(true);
        // Shared by the picture-button request and methodRequiresPermission; both must ask for the
        // same set so that the RC_PIC re-run matches.
        perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        initEmojiKeyboard();
        // Starts empty; setNewData fills it once the conversation's message list loads.
        msgAdapter = new ChatMsgBindingAdapter(new ArrayList<>(), null, this);
        mBinding.recyclerView.setAdapter(msgAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.tvChatName.setText(group.getGroupName());

        mBinding.toolbar.setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GroupDetailActivity.start(ChatActivity.this, group.getBusinessId() + "", group.getId() + "");
            }
        });
    }

    @Override
    protected void initTrendsView() {
        // The username-to-nickname map lets the adapter show member nicknames; it is re-applied
        // whenever the receiver publishes a new map.
        JMessageReceiver.getInstance().getGroupMembers(groupId).observe(this, new Observer<Map<String, String>>() {
            @Override
            public void onChanged(Map<String, String> usernameNicknameMap) {
                msgAdapter.setUsernameNicknameMap(usernameNicknameMap);
            }
        });

        // Chained lookups: conversation first, then its message list, and only then the input
        // handlers; each observer is tied to this activity's lifecycle.
        mViewModel.getGroupConv(groupId, this).observe(this, new Observer<Response<Conversation>>() {
            @Override
            public void onChanged(Response<Conversation> conversationResponse) {
                if (conversationResponse.isSuccess()) {
                    Conversation conversation = conversationResponse.getData();
                    if (conversation != null) {
                        groupConversation = conversation;
                        // Clears the unread badge on open; onStop clears it again for messages
                        // that arrived while the screen was showing.
                        groupConversation.resetUnreadCount();
                        mViewModel.getMsgVoList(conversation).observe(ChatActivity.this, new Observer<List<MessageVO>>() {
                            @Override
                            public void onChanged(List<MessageVO> messageVOList) {
                                // Replaces the whole list, so each new emission of the list
                                // overwrites anything appended locally.
                                msgAdapter.setNewData(messageVOList);
                                scrollToBottom(msgAdapter);
                                // Both calls depend on a loaded conversation and adapter data, so
                                // they run here; they run again on every later emission of the
                                // list.
                                observerMsgReceive();
                                setupKeyFunc();
                            }
                        });

                    }
                }
            }
        });

    }

    @Override
    protected void onStop() {
        // The conversation may not have loaded yet if the user leaves quickly.
        if (groupConversation != null) {
            groupConversation.resetUnreadCount();
        }
        super.onStop();
    }

    private static final int RC_PIC = 447;
    private String[] perms;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests and cancelled picks.
        if (requestCode == RC_PIC && resultCode == Activity.RESULT_OK) {
            // The picker allows one item, so only the first path is used.
            List<String> pathList = Matisse.obtainPathResult(data);
            if (pathList.size() > 0) {
                try {
                    // Throws FileNotFoundException if the picked file is gone; the catch below
                    // just logs it and nothing is sent or shown.
                    Message msg = groupConversation.createSendImageMessage(new File(pathList.get(0)));
                    msg.setOnSendCompleteCallback(new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {

                        }
                    });
                    // The message is shown straight away, without waiting for the send result.
                    JMessageClient.sendMessage(msg);
                    MessageVO messageVO = MessageVO.fromMessage(msg);
                    List<MessageVO> list = msgAdapter.getData();
                    // Links to the current last item's message; for example, with 3 items it links
                    // to the third, and with none it links to null.
                    messageVO.setPreviousMsg(list.isEmpty() ? null : list.get(list.size() - 1).getOriginalMsg());
                    msgAdapter.addData(messageVO);
                    scrollToBottom(msgAdapter);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Entry point that packs the Group under EXTRA_DATA, the form initIntentData expects.
     */
    public static void start(Context context, Group group) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_DATA, group);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }


    /**
     * EasyPermissions calls this again with RC_PIC once every permission in perms is granted; it
     * opens a single-image picker (JPEG, PNG or BMP, camera capture through the app's file
     * provider authority) or asks again.
     */
    @AfterPermissionGranted(RC_PIC)
    private void methodRequiresPermission() {
        if (EasyPermissions.hasPermissions(this, perms)) {
            Matisse.from(this)
                    .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP))
                    .showSingleMediaType(true)
                    .capture(true)
                    .captureStrategy(
                            new CaptureStrategy(true, getString(R.string.file_provider_name)))
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new ChatGlideEngine())
                    .forResult(RC_PIC);
        } else {
            // Ask one more time
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, RC_PIC, perms)
                    .setRationale("\"觅东东\"想要请求权限用于拍照以及拍照后保存图片")
                    .build());
        }
    }

    /**
     * Jumps without animation to the last adapter position; with 5 messages it moves to position
     * 4.
     */
    private void scrollToBottom(ChatMsgBindingAdapter adapter) {


        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(adapter.getData().size()-1);
        mBinding.recyclerView.getLayoutManager().scrollToPosition(adapter.getData().size()-1);
    }


    /**
     * Listens to the shared receiver's message events and appends only those for this group.
     */
    private void observerMsgReceive() {
        // Clears any stored event first, because LiveData replays its last value to a new observer
        // and an old message would otherwise be appended again.
        JMessageReceiver.getInstance().getMessageEventVOLiveData().setValue(null);
        JMessageReceiver.getInstance().getMessageEventVOLiveData().observe(this, new Observer<MessageEventVO>() {
            @Override
            public void onChanged(MessageEventVO eventVO) {
                // Null is the cleared value set just above.
                if (eventVO == null) {
                    return;
                }
                Conversation conversation = eventVO.getConversation();
                Object targetInfo = conversation.getTargetInfo();
                // Only group conversations carry a GroupInfo; single chats fall through and are
                // ignored.
                if (targetInfo instanceof GroupInfo) {
                    // Compares the event's numeric group id with this screen's gid, so messages
                    // for other groups are dropped.
                    if (((GroupInfo) targetInfo).getGroupID() == Long.valueOf(group.getGid()).longValue()) {
                        List<MessageVO> data = msgAdapter.getData();
                        eventVO.getMessageVO().setPreviousMsg(data.isEmpty() ? null : data.get(data.size() - 1).getOriginalMsg());
                        msgAdapter.addData(eventVO.getMessageVO());
                        scrollToBottom(msgAdapter);
                    }
                }


            }
        });
    }


    /**
     * Wires the send button, the picture button and the panel listener; it must run after
     * groupConversation is set.
     */
    private void setupKeyFunc() {


        mBinding.keyboardLayout.setSendClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String input = mBinding.keyboardLayout.getEtChat().getText().toString();
                // Blank input is refused with a toast and nothing is sent.
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.show("请输入内容！");
                } else {
                    // Builds, sends and shows the text message in that order; the input is cleared
                    // only after it is added.
                    Message message = groupConversation.createSendTextMessage(input);
                    JMessageClient.sendMessage(message);
                    MessageVO messageVO = MessageVO.fromMessage(message);
                    List<MessageVO> data = msgAdapter.getData();
                    messageVO.setPreviousMsg(data.isEmpty() ? null : data.get(data.size() - 1).getOriginalMsg());
                    msgAdapter.addData(messageVO);
                    mBinding.keyboardLayout.getEtChat().setText("");
                    scrollToBottom(msgAdapter);
                }
            }
        });
        // 打开图片菜单
        mBinding.keyboardLayout.getIvSendPic().setOnClickListener(new View.OnClickListener() {
            // Requests the permissions directly; once all are granted (including when they already
            // were), EasyPermissions runs methodRequiresPermission through its RC_PIC annotation,
            // which opens the picker.
            @Override
            public void onClick(View view) {
                // 权限检查并选择图片
                EasyPermissions.requestPermissions(new PermissionRequest.Builder(ChatActivity.this, RC_PIC, perms)
                        .setRationale("\"觅东东\"想要请求权限用于拍照以及拍照后保存图片")
                        .build());
            }
        });
        // Scrolls to the last message whenever the emoji or function panel opens or closes,
        // because either change alters the list's visible height.
        mBinding.keyboardLayout.addOnFuncKeyBoardListener(new FuncLayout.OnFuncKeyBoardListener() {
            @Override
            public void OnFuncPop(int i) {
                scrollToBottom(msgAdapter);
                Log.d("mmmm", "OnFuncPop: ");
            }

            @Override
            public void OnFuncClose() {
                scrollToBottom(msgAdapter);
                Log.d("mmmm", "OnFuncClose: ");
            }
        });
    }


    /**
     * Builds the one-page-set emoji keyboard and attaches a filter that draws emoji characters in
     * the input as images.
     */
    private void initEmojiKeyboard() {

        //构造默认的表情数据
        ArrayList<EmojiBean> emojiArray = new ArrayList<>();
        // Only the library's default emoji set is offered.
        Collections.addAll(emojiArray, DefEmoticons.getDefEmojiArray());

        //创建表情点击监听器
        final EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {
            @Override
            public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
                // The delete cell sends a real DEL key to the input, so it removes text the same
                // way the backspace key does.
                if (isDelBtn) {
                    KeyEvent event = new KeyEvent(0, KeyEvent.KEYCODE_DEL);
                    mBinding.keyboardLayout.getEtChat().onKeyDown(KeyEvent.KEYCODE_DEL, event);
                } else {
                    if (o == null) {
                        return;
                    }

                    String content = null;
                    // Only EmojiBean items carry text to insert; other item types leave content
                    // null.
                    if (o instanceof EmojiBean) {
                        content = ((EmojiBean) o).emoji;
                    }

                    // Inserts at the cursor start rather than appending to the end.
                    int index = mBinding.keyboardLayout.getEtChat().getSelectionStart();

                    Editable editable = mBinding.keyboardLayout.getEtChat().getText();
                    editable.insert(index, content);
                }
            }
        };

        //创建表情显示监听器
        final EmoticonDisplayListener emoticonDisplayListener = new EmoticonDisplayListener() {
            @Override
            public void onBindView(int position, ViewGroup parent, EmoticonsAdapter.ViewHolder viewHolder, Object object, final boolean isDelBtn) {
                final EmojiBean emojiBean = (EmojiBean) object;
                // A cell with no emoji that is not the delete button is left blank.
                if (emojiBean == null && !isDelBtn) {
                    return;
                }

                viewHolder.ly_root.setBackgroundResource(R.drawable.bg_emoticon);

                if (isDelBtn) {
                    viewHolder.iv_emoticon.setImageResource(R.mipmap.icon_del);
                } else {
                    viewHolder.iv_emoticon.setImageResource(emojiBean.icon);
                }

                viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the cell's click back into the click listener above, always with
                        // action type 0.
                        emoticonClickListener.onEmoticonClick(emojiBean, 0, isDelBtn);
                    }
                });

            }
        };

        PageViewInstantiateListener pageViewInstantiateListener = new PageViewInstantiateListener<EmoticonPageEntity>() {
            @Override
            public View instantiateItem(ViewGroup container, int position, EmoticonPageEntity pageEntity) {
                // Each page's view is built once and cached on its page entity via setRootView, so
                // later calls return the same view.
                if (pageEntity.getRootView() == null) {
                    EmoticonPageView pageView = new EmoticonPageView(container.getContext());
                    // The entity's row value is used as the column count; with setRow(7) below
                    // each page has 7 columns.
                    pageView.setNumColumns(pageEntity.getRow());
                    pageEntity.setRootView(pageView);
                    try {
                        EmoticonsAdapter emoticonsAdapter = new EmoticonsAdapter(container.getContext(), pageEntity, null);
                        emoticonsAdapter.setOnDisPlayListener(emoticonDisplayListener);
                        pageView.getEmoticonsGridView().setAdapter(emoticonsAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return pageEntity.getRootView();
            }
        };


        // Pages have 3 lines of 7 emojis each, with the delete button placed last on the page.
        EmoticonPageSetEntity emojiPageSetEntity
                = new EmoticonPageSetEntity.Builder<EmoticonPageEntity>()
                .setLine(3)
                .setRow(7)
                .setEmoticonList(emojiArray)
                .setIPageViewInstantiateItem(pageViewInstantiateListener)
                .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.LAST)
                .setIconUri(R.mipmap.ic_launcher)
                .build();


        // The keyboard gets a single page set, the default emoji.
        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        pageSetAdapter.add(emojiPageSetEntity);
        mBinding.keyboardLayout.setAdapter(pageSetAdapter);

        // After each text change, drops old emoji spans from the change point onward and re-adds
        // image spans for every emoji found there.
        class EmojiFilter extends EmoticonFilter {
            /**
             * -1 means the font height has not been measured yet; it is measured on the first call
             * and reused after that.
             */
            private int emojiSize = -1;

            @Override
            public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
                emojiSize = emojiSize == -1 ? EmoticonsKeyboardUtils.getFontHeight(editText) : emojiSize;

                // 清除start之后的表情样式，再解析start之后文本中的所有表情
                clearSpan(editText.getText(), start, text.toString().length());

                // Only the text from the change point to the end is parsed again; earlier spans
                // are kept.
                String emojiStr = text.toString().substring(start, text.toString().length());
                Matcher m = EmojiDisplay.getMatcher(emojiStr);
                if (m != null) {
                    while (m.find()) {
                        // Drawable names come from the hex code point of the match's first
                        // character; for example, code point 128512 becomes "emoji_0x1f600".
                        String uniCode = Integer.toHexString(Character.codePointAt(m.group(), 0));
                        Object drawable = getDrawable(editText.getContext(), "emoji_0x" + uniCode);
                        if (drawable != null) {
                            int width;
                            int height;
                            // Falls back to the drawable's own size only when no font height could
                            // be measured.
                            if (emojiSize == -1) {
                                width = ((Drawable) drawable).getIntrinsicHeight();
                                height = ((Drawable) drawable).getIntrinsicWidth();
                            } else {
                                width = emojiSize;
                                height = emojiSize;
                            }
                            ((Drawable) drawable).setBounds(0, 0, width, height);
                            EmojiSpan span = new EmojiSpan((Drawable) drawable);
                            // Matches are found in the substring, so their offsets are shifted by
                            // start; for example, start 4 and a match at 0 to 2 give a span from 4
                            // to 6.
                            editText.getText().setSpan(span, m.start() + start, m.end() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }

            /**
             * The caller passes the full text length as the end, so this clears emoji spans from
             * start to the end of the text and does nothing when start already is the end.
             */
            private void clearSpan(Spannable spannable, int start, int lengthAfter) {
                if (start == lengthAfter) return;
                EmojiSpan[] spans = spannable.getSpans(start, lengthAfter, EmojiSpan.class);
                for (int i = 0; i < spans.length; i++) {
                    spannable.removeSpan(spans[i]);
                }
            }
        }
        // Attached after the keyboard adapter so that both typed emoji and emoji inserted from the
        // keyboard are rendered.
        mBinding.keyboardLayout.getEtChat().addEmoticonFilter(new EmojiFilter());
    }


    /**
     * On a press that isHouldHideKeyboard accepts, closes the keyboard and panels and moves focus
     * to the list; the event is still passed on as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(getCurrentFocus(), ev)) {
                Log.d("mmmm", "dispatchTouchEvent: ");
                mBinding.keyboardLayout.reset();
                mBinding.recyclerView.requestFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only a focused EditText counts, and only the vertical position of the touch is checked.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {//判定是否需要隐藏
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // A touch hides the keyboard only if it is more than 20 pixels above the input's top;
            // for example, with top at 1500, y 1479 hides it and y 1490 does not.
            return event.getY() < top - 20;

        }
        return false;
    }


    /**
     * Called by the long-click dialog to mute a member, using the group's id and business id; on
     * success the dialog closes, on failure it stays open behind a failure notice.
     */
    @Override
    public void forbidden(String uId, String name, DialogFragment fragment) {

        mViewModel.forbiddenUserInGroup(this, group.getId() + "", group.getBusinessId() + "", uId, name).observe(this, new Observer<Response<Object>>() {
            @Override
            public void onChanged(Response<Object> objectResponse) {
                if (objectResponse.isSuccess()) {
                    CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "操作成功～");
                    fragment.dismiss();
                } else {
                    CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "操作失败～");
                }
            }
        });

    }

    @Override
    public void remove(String uId, DialogFragment fragment) {
        // Called by the long-click dialog to remove a member; success and failure are handled the
        // same way as in forbidden.
        mViewModel.removeUserFromGroup(group.getId() + "", uId, this).observe(this, new Observer<Response<Object>>() {
            @Override
            public void onChanged(Response<Object> objectResponse) {
                if (objectResponse.isSuccess()) {
                    CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "操作成功～");
                    fragment.dismiss();
                } else {
                    CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "操作失败～");
                }
            }
        });
    }
}
