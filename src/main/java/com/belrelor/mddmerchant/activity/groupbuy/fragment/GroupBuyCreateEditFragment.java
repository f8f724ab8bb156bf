/*
 * Root form for creating or editing a group buy. It puts the GroupBuyVO into the view model, and
 * the content, usable-time, notes and expiry pages it pushes read and change that same object.
 * Pictures picked on the device are kept as local paths until submit. Submit copies the text
 * fields into the VO and uploads any local pictures, face first. It then sends the VO and, on
 * success, moves the group buy between the LiveDataBus lists and closes the activity.
 */
package com.belrelor.mddmerchant.activity.groupbuy.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;

import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyVO;
import com.belrelor.mddmerchant.databinding.FragmentGroupBuyCreateEditBinding;
import com.belrelor.mddmerchant.model.viewmodel.GroupBuyViewModel;
import com.belrelor.mddmerchant.util.LiveDataBus;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * The root page of GroupBuyCreateEditActivity: the group buy being created ("create") or edited ("edit"), held in
 * the shared view model for the other pages.
 */
public class GroupBuyCreateEditFragment extends BaseDataBindingFragment<FragmentGroupBuyCreateEditBinding, GroupBuyViewModel> {
    /**
     * Set only by getInstance; null when creating, in which case an empty VO is used.
     */
    private GroupBuyVO groupBuyVO;
    /**
     * "edit" switches the submit button's label; any other value labels it as create.
     */
    private String type;
    /**
     * Request codes that tell the two picture picks apart in onActivityResult.
     */
    private static final int REQUEST_FACE = 7301;
    private static final int REQUEST_PHOTOS = 7302;
    /** Pictures chosen on this device, uploaded on submit: the face picture and the detail photos. */
    private String localFace;
    /**
     * Accumulates across picks and is cleared only after a successful upload, so nothing is
     * uploaded twice.
     */
    private final List<String> localPhotos = new ArrayList<>();

    /** What the host does for this page: push another page, the group buy it was opened with. */
    public interface OnFragmentInteractionListener {
        void addFragment(BaseDataBindingFragment fragment);

        GroupBuy getGroupBuyList();
    }

    /**
     * The VO and type go into fields rather than arguments, so they are read only by this
     * instance's initStaticData.
     */
    public static GroupBuyCreateEditFragment getInstance(GroupBuyVO groupBuyVO, String type) {
        GroupBuyCreateEditFragment fragment = new GroupBuyCreateEditFragment();
        fragment.groupBuyVO = groupBuyVO;
        fragment.type = type;
        return fragment;
    }

    @Override
    protected void initStaticData() {
        // Every other page reads this LiveData's value without a null check, so it is always given
        // a VO here.
        mViewModel.getGroupBuyVOMutableLiveData().setValue(groupBuyVO != null ? groupBuyVO : new GroupBuyVO());
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // Reads back the VO that initStaticData put into the LiveData.
        GroupBuyVO vo = mViewModel.getGroupBuyVOMutableLiveData().getValue();
        field(R.id.et_name).setText(vo.getGroupBuyName());
        field(R.id.et_price).setText(vo.getGroupPrice());
        // The content page sets the value (GroupBuyCreateEditActivity.saveSelectedFood).
        mViewModel.getGroupBuyVOMutableLiveData().observe(getViewLifecycleOwner(), v -> field(R.id.et_value).setText(v.getGroupValue()));
        field(R.id.et_use_num).setText(vo.getUserNum());
        field(R.id.et_limit_sell_num).setText(vo.getLimitSellNum());
        field(R.id.et_remark).setText(vo.getRemark());
        if (vo.getFaceUrl() != null) {
            Glide.with(this).load(vo.getFaceUrl()).into((ImageView) requireView().findViewById(R.id.iv_face));
        }
        ((TextView) requireView().findViewById(R.id.tv_submit)).setText("edit".equals(type) ? R.string.group_buy_change : R.string.group_buy_create);
        // The face takes a single picture; the detail photos take up to nine per pick.
        requireView().findViewById(R.id.iv_face).setOnClickListener(v -> choose(1, REQUEST_FACE));
        requireView().findViewById(R.id.tv_add_img).setOnClickListener(v -> choose(9, REQUEST_PHOTOS));
        OnFragmentInteractionListener host = (OnFragmentInteractionListener) requireActivity();
        // Each pushed page gets the same view model class and edits the VO set above.
        requireView().findViewById(R.id.tv_content).setOnClickListener(v -> host.addFragment(new GroupBuyContentEditFragment()));
        requireView().findViewById(R.id.tv_usable_time).setOnClickListener(v -> host.addFragment(new GroupBuyUsableTimeFragment()));
        requireView().findViewById(R.id.tv_notes).setOnClickListener(v -> host.addFragment(new GroupBuyNotesFragment()));
        requireView().findViewById(R.id.tv_expiry).setOnClickListener(v -> host.addFragment(new GroupBuyExpiryFragment()));
        // Clicks within one second of the last are dropped, so one tap sends one request.
        requireView().findViewById(R.id.tv_submit).setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                submit();
            }
        });
    }

    private EditText field(int id) {
        return requireView().findViewById(id);
    }

    private void choose(int max, int requestCode) {
        // Only JPEG and PNG images are offered, up to max per pick.
        Matisse.from(this).choose(EnumSet.of(MimeType.JPEG, MimeType.PNG)).showSingleMediaType(true)
                .maxSelectable(max).forResult(requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<String> paths = Matisse.obtainPathResult(data);
        // A new face replaces the old one and is previewed at once; an empty face result is
        // ignored.
        if (requestCode == REQUEST_FACE && !paths.isEmpty()) {
            localFace = paths.get(0);
            Glide.with(this).load(localFace).into((ImageView) requireView().findViewById(R.id.iv_face));
        } else if (requestCode == REQUEST_PHOTOS) {
            localPhotos.addAll(paths);
        }
    }

    /** Uploads the pictures chosen here (face first), then sends the group buy; a new or edited one goes to review. */
    private void submit() {
        GroupBuyVO vo = mViewModel.getGroupBuyVOMutableLiveData().getValue();
        vo.setGroupBuyName(field(R.id.et_name).getText().toString().trim());
        vo.setGroupPrice(field(R.id.et_price).getText().toString().trim());
        vo.setGroupValue(field(R.id.et_value).getText().toString().trim());
        vo.setUserNum(field(R.id.et_use_num).getText().toString().trim());
        vo.setLimitSellNum(field(R.id.et_limit_sell_num).getText().toString().trim());
        vo.setRemark(field(R.id.et_remark).getText().toString().trim());
        List<String> local = new ArrayList<>(localPhotos);
        if (localFace != null) {
            // The face goes first so that the first uploaded URL can be taken as the face. This
            // relies on the URLs coming back in the order the paths were sent.
            local.add(0, localFace);
        }
        // With nothing local to upload, the VO is sent as it is.
        if (local.isEmpty()) {
            save(vo);
            return;
        }
        mViewModel.upLoadImage(local.toArray(new String[0]), "0", getContext(), true).observe(getViewLifecycleOwner(), response -> {
            // Only a finished, successful upload goes on to save; a failure shows its message, and
            // other updates are ignored.
            if (response.isSuccess() && response.isFinished()) {
                List<String> urls = new ArrayList<>(response.getData());
                if (localFace != null) {
                    // Splits the face URL off the front; the remaining URLs join the photos
                    // already on the VO.
                    vo.setFaceUrl(urls.remove(0));
                    // Clearing the local picks means that if the save fails, a retry does not
                    // upload them again.
                    localFace = null;
                }
                vo.getImgList().addAll(urls);
                localPhotos.clear();
                save(vo);
            } else if (!response.isSuccess()) {
                showErrorDialog(response.getMsg());
            }
        });
    }

    private void save(GroupBuyVO vo) {
        mViewModel.createOrUpdateBeautyGroupBuy(vo, getContext()).observe(getViewLifecycleOwner(), response -> {
            if (!response.isSuccess()) {
                showErrorDialog(response.getMsg());
                return;
            }
            // The group buy the host was opened with; null when creating, so no list is touched.
            GroupBuy old = ((OnFragmentInteractionListener) requireActivity()).getGroupBuyList();
            // Removes the old entry from the list matching its status. Any status other than
            // online, checking or offline counts as draft.
            if (old != null) {
                (old.getStatus() == GroupBuy.STATUS_ONLINE ? LiveDataBus.delOnlineGroupBuyListLiveData : old.getStatus() == GroupBuy.STATUS_CHECKING ? LiveDataBus.delCheckingGroupBuyListLiveData
                        : old.getStatus() == GroupBuy.STATUS_OFFLINE ? LiveDataBus.delOfflineGroupBuyListLiveData : LiveDataBus.delDraftGroupBuyListLiveData).postValue(old);
            }
            // The saved group buy is posted to the checking list.
            LiveDataBus.checkingGroupBuyListLiveData.postValue(response.getData());
            requireActivity().finish();
        });
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected Class<GroupBuyViewModel> getViewModelClass() {
        return GroupBuyViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_buy_create_edit;
    }
}
