/*
 * Feeds a two-level expandable list. Each group is a month heading with an expand arrow, and its
 * children are the info entries, each with a qi label, the day's total payout and the user's
 * share. setData replaces the list and addData appends to it, and both refresh the view. One
 * ViewHolder class serves both levels, each filling its own fields.
 */
package com.velrenia.ligou.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.GroupPassOrderEntity;

import java.util.ArrayList;
import java.util.List;

public class PassOrderAdapter extends BaseExpandableListAdapter {

Context context;
LayoutInflater mInflater;
/**
 * Starts as an empty list. setData swaps in the caller's list itself, so later addData calls
 * append into that caller's list.
 */
List<GroupPassOrderEntity.ListBean> entity=new ArrayList<>();
public  void  setData( List<GroupPassOrderEntity.ListBean> entity){
    this.entity=entity;
    notifyDataSetChanged();
}
    public PassOrderAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void addData(List<GroupPassOrderEntity.ListBean> ent) {
        entity.addAll(ent);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // A null list yields zero groups.
        return entity!=null? entity.size():0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose info is null yields zero children.
        return entity.get(groupPosition).getInfo()!=null? entity.get(groupPosition).getInfo().size():0;
    }

    /**
     * getGroup and getChild return null and the ids are all 0; the views read entity directly by
     * position instead.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view is inflated with its holder stored in the tag; a reused view gets its holder
        // back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_passorder, null);
            holder = new ViewHolder();
            holder.date = convertView.findViewById(R.id.date);
            holder.imageView = convertView.findViewById(R.id.img);
            holder.view = convertView.findViewById(R.id.view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Expanded shows the extra view and the up arrow, collapsed hides it and shows the down
        // arrow. Both are set on every call because a reused view may carry the other state.
        if (isExpanded) {
            holder.view.setVisibility(View.VISIBLE);
            holder.imageView.setImageResource(R.mipmap.icon_passsjup);
        } else {
            holder.view.setVisibility(View.GONE);
            holder.imageView.setImageResource(R.mipmap.icon_passsjdown);
        }

        holder.date.setText(entity.get(groupPosition).getMonth());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_passorderchild, null);
            holder = new ViewHolder();
            holder.qi= convertView.findViewById(R.id.qi);
            holder.today = convertView.findViewById(R.id.today);
            holder.my = convertView.findViewById(R.id.my);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The child shows qi as is, "当日总分红：" plus send_amount, and "我的分红" plus my_send.
        holder.qi.setText(entity.get(groupPosition).getInfo().get(childPosition).getQi());
        holder.today.setText("当日总分红："+entity.get(groupPosition).getInfo().get(childPosition).getSend_amount());
        holder.my.setText("我的分红"+entity.get(groupPosition).getInfo().get(childPosition).getMy_send());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    static class ViewHolder {
        public TextView qi;
        public TextView today;
        public TextView my;
        public TextView date;
        public TextView times;
        ImageView imageView;
        RelativeLayout relativeLayout;
        public TextView integral;
        View view;
    }


}
