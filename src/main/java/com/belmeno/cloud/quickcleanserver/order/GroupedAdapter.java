/*
 * Keeps a group list and a LinkedHashMap of each group's children beside the flat item list it
 * inherits, so a RecyclerView can show the children of all groups one after another. setData fills
 * the map and list, then rebuilds the flat list by appending each group's children in the map's
 * key order. getGroupForPosition maps a flat position back to a group index by adding up group
 * sizes, and removeFlatItem uses it to keep the map, group list and flat list in step. The group
 * count, group titles and group sizes are what a header decoration reads to place its titles.
 */
package com.belmeno.cloud.quickcleanserver.order;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class GroupedAdapter<Parent,Child> extends BaseListAdapter<Child>{
    public LinkedHashMap<Parent, List<Child>> childrenByGroup = new LinkedHashMap<>();
    public List<Parent> groups = new ArrayList<>();

    public GroupedAdapter(Context context) {
        super(context);
    }

    public final void clearAll() {
        groups.clear();
        childrenByGroup.clear();
        clear();
    }

    public Parent getGroup(int position){
        return groups.get(position);
    }

    public int getGroupCount() {
        return groups.size();
    }

    /**
     * The index must be valid for groups whenever the map is non-empty; a group with no list in
     * the map counts as 0.
     */
    public int getChildCountInGroup(int groupNumber) {
        if (groups==null||childrenByGroup.size()==0)
            return 0;
        else
            return childrenByGroup.get(groups.get(groupNumber)) == null ? 0 : childrenByGroup.get(groups.get(groupNumber)).size();
    }

    /**
     * The index follows the map's key order, so it matches groups only when both hold the same
     * groups in the same order, as setData gives them. Example with group sizes 3 and 2: position
     * 4 passes offset 3, then is below 5, giving 1; positions at or past the total also give 0.
     */
    public final int getGroupForPosition(int position) {
        int offset=0;
        if (position<=0)
            return offset;
        else {
            int groupPos = 0;
            Iterator<Parent> i = childrenByGroup.keySet().iterator();
            while (i.hasNext()) {
                offset += childrenByGroup.get(i.next()).size();
                if (position < offset)
                    return groupPos;
                groupPos++;
            }
        }
        return 0;
    }
    /**
     * Only the group's own child list shrinks; the flat items list and the adapter are left as
     * they were.
     */
    public final void removeLastChild(int groupPos){
        if (groupPos>=groups.size())
            return;
        List<Child> childList=childrenByGroup.get(groups.get(groupPos));
        if (childList!=null&&childList.size()!=0)
            childList.remove(childList.size()-1);
    }

    /**
     * The child count is read after the child leaves its group list but before removeAt, so a
     * group that had one child reads 0 and is dropped from both the list and the map.
     */
    public boolean removeFlatItem(int position) {
        int groupPos = getGroupForPosition(position);
        // 先删除对应的数据，并通知删除
        childrenByGroup.get(groups.get(groupPos)).remove(getItem(position));
        int size=getChildCountInGroup(groupPos);
        removeAt(position);
        // 判断剩余子项是否为空
        if (size<=0){
            // 子项数量为空时，移除父项
            childrenByGroup.remove(groups.remove(groupPos));
            return true; // 返回true时刷新列表标题
        }
        return false;
    }

    public void setData(LinkedHashMap<Parent, List<Child>> childrenByGroup, List<Parent> groups) {
        if (childrenByGroup==null||groups==null)
            return;
        this.childrenByGroup.clear();
        this.groups.clear();
        // putAll copies the entries, but the child lists are the caller's own objects, so later
        // removals here change them too.
        this.childrenByGroup.putAll(childrenByGroup);
        this.groups.addAll(groups);
        this.items.clear();
        Iterator<Parent> i=this.childrenByGroup.keySet().iterator();
        while (i.hasNext()){
            items.addAll(this.childrenByGroup.get(i.next()));
        }
        notifyDataSetChanged();
    }
}
