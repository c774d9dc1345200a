package com.galnovel.carchain.utils.library;

import java.util.List;

/**
 * Told the positions of all selected tags, in order, after each tap on a tag.
 */
public interface OnTagSelectListener {

    void onTagSelected(FlowTagLayout parent, List<Integer> selectedList);
}
