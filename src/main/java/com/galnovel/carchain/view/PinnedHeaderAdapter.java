/*
 * Flattens sectioned data into one list in which each section contributes one header row followed
 * by its item rows, so a section with 2 rows takes 3 positions. Subclasses supply the section
 * count, the per-section row counts and the per-row data and views, and the final overrides turn a
 * flat position into a section and row before delegating to them. Section count, row counts and
 * position lookups are memoized. Both notify methods clear those caches, so they must be called
 * after the underlying data changes or stale counts and mappings are served. Item view types come
 * first and header view types are numbered after them.
 */
package com.galnovel.carchain.view;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class PinnedHeaderAdapter extends BaseAdapter implements
		PinnedHeaderListView.PinnedHeaderSource {

	// Caches
	private SparseArray<Integer> sectionIndexCache = new SparseArray<Integer>();
	/**
	 * positionCache maps a flat position to its row inside its section; rowCountCache maps a
	 * section index to the result of computeRowCount.
	 */
	private SparseArray<Integer> positionCache = new SparseArray<Integer>();
	private SparseArray<Integer> rowCountCache = new SparseArray<Integer>();
	/**
	 * -1 marks "not yet computed"; any value of 0 or more is returned as is by getCount, and
	 * likewise for cachedSectionCount.
	 */
	private int cachedCount = -1;

	private int cachedSectionCount = -1;

	private static int headerViewType = 0;
	private static int itemViewType = 0;

	@Override
	public void notifyDataSetChanged() {
		// The caches are cleared before super notifies observers, so a list that re-queries during
		// the notification already sees recomputed counts.
		this.sectionIndexCache.clear();
		this.positionCache.clear();
		this.rowCountCache.clear();
		this.cachedCount = -1;
		this.cachedSectionCount = -1;

		super.notifyDataSetChanged();
	}

	@Override
	public void notifyDataSetInvalidated() {
		this.sectionIndexCache.clear();
		this.positionCache.clear();
		this.rowCountCache.clear();
		this.cachedCount = -1;
		this.cachedSectionCount = -1;

		super.notifyDataSetInvalidated();
	}

	@Override
	public final int getCount() {
		if (this.cachedCount >= 0)
			return this.cachedCount;

		int numSections = getSectionCount();

		int count = 0;
		for (int i = 0; i < numSections; i++) {
			int rowCount = getRowCountInSection(i);
			// The +1 adds the header row; sections with 2 and 0 rows give (2+1)+(0+1) = 4
			// positions, so an empty section still shows its header.
			count += (rowCount + 1);
		}

		this.cachedCount = count;
		return count;
	}

	@Override
	public final Object getItem(int position) {
		// For a header position getPositionInSection yields -1, so getItemForSection and
		// getItemIdForSection must accept row -1.
		int section = getSectionForPosition(position);
		int row = getPositionInSection(position);
		return getItemForSection(section, row);
	}

	public abstract Object getItemForSection(int section, int row);

	@Override
	public final long getItemId(int position) {
		int section = getSectionForPosition(position);
		int row = getPositionInSection(position);
		return getItemIdForSection(section, row);
	}

	public abstract long getItemIdForSection(int section, int row);

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		int section = getSectionForPosition(position);
		// The header check comes first because a header has no real row; its row index would be
		// -1.
		if (isSectionHeader(position)) {
			return getSectionHeaderView(section, convertView, parent);
		}
		int row = getPositionInSection(position);
		return getItemView(section, row, convertView, parent);
	}

	public abstract View getItemView(int section, int row,
			View convertView, ViewGroup parent);

	@Override
	public abstract View getSectionHeaderView(int section, View convertView,
			ViewGroup parent);

	@Override
	public final int getItemViewType(int position) {
		int section = getSectionForPosition(position);

		// Header types follow after all item types
		if (isSectionHeader(position)) {
			// With the default counts, items get type 0 and headers get 1 + 0 = 1. The header type
			// is shifted by the item type count so the two ranges never overlap.
			return getItemViewTypeCount() + getSectionViewType(section);
		}

		int row = getPositionInSection(position);

		return getItemViewTypeForSection(section, row);
	}

	/**
	 * Both static defaults are 0; overrides must return values below getItemViewTypeCount.
	 */
	public int getItemViewTypeForSection(int section, int position) {
		return itemViewType;
	}

	public int getItemViewTypeCount() {
		return 1;
	}

	public int getHeaderViewTypeCount() {
		return 1;
	}

	@Override
	public int getSectionViewType(int section) {
		return headerViewType;
	}

	@Override
	public final int getViewTypeCount() {
		// The list requires every value from getItemViewType to be below this total; both defaults
		// give 2.
		return getItemViewTypeCount() + getHeaderViewTypeCount();
	}

	@Override
	public final int getSectionForPosition(int position) {
		// SparseArray.get returns null for a position never looked up, which triggers the linear
		// scan below.
		Integer cachedIndex = sectionIndexCache.get(position);

		if (cachedIndex == null) {
			int offset = 0;
			int numSections = getSectionCount();

			for (int i = 0; i < numSections; i++) {
				int headerPosition = offset;
				int firstItemPosition = headerPosition + 1;

				int rowCount = getRowCountInSection(i);

				// For an empty section lastItemPosition equals headerPosition, so only the header
				// position matches it.
				int lastItemPosition = firstItemPosition + rowCount - 1;

				// Example: section 0 has 2 rows and covers positions 0 to 2, and section 1 starts
				// at offset 3, so position 4 maps to section 1.
				if ((position >= headerPosition)
						&& (position <= lastItemPosition)) {
					sectionIndexCache.put(position,
							Integer.valueOf(i));
					return i;
				}

				offset += (rowCount + 1);
			}

			// A position past the last section falls back to section 0, and this fallback is not
			// cached.
			return 0;
		}

		return cachedIndex;
	}

	public int getPositionInSection(int position) {
		Integer cached = positionCache.get(position);

		if (cached == null) {
			int offset = 0;
			int numSections = getSectionCount();

			for (int i = 0; i < numSections; i++) {
				int headerPosition = offset;
				int firstItemPosition = headerPosition + 1;

				int rowCount = getRowCountInSection(i);

				int lastItemPosition = firstItemPosition + rowCount - 1;

				if ((position >= headerPosition)
						&& (position <= lastItemPosition)) {
					// Subtracting the offset and one more for the header gives position 4 in
					// section 1 (offset 3) row 0, and header position 3 row -1.
					int position2 = position - offset - 1;
					positionCache.put(position,
							Integer.valueOf(position2));
					return position2;
				} else {
					offset += (rowCount + 1);
				}

			}

			// Positions beyond the end return row 0 without caching, as in getSectionForPosition.
			return 0;
		}

		return cached;
	}

	@Override
	public final boolean isSectionHeader(int position) {
		// Unlike the other lookups this one is not cached and rescans sections on each call,
		// though row counts come from rowCountCache.
		int offset = 0;
		boolean isHeader = false;
		int numSections = getSectionCount();

		for (int i = 0; i < numSections; i++) {
			if (position == offset) {
				isHeader = true;
				break;
			}

			// Offsets only grow, so once the position lies behind the current header it cannot be
			// any later header.
			if (position < offset) {
				break;
			}

			offset += (getRowCountInSection(i) + 1);
		}

		return isHeader;
	}

	public abstract int computeSectionCount();

	public abstract int computeRowCount(int section);

	private int getRowCountInSection(int section) {
		Integer cachedRowCount = rowCountCache.get(section);

		if (cachedRowCount != null) {
			return cachedRowCount.intValue();
		}

		// computeRowCount runs at most once per section between notify calls.
		int rowCount = computeRowCount(section);
		rowCountCache.put(section, rowCount);

		return rowCount;
	}

	/**
	 * The -1 sentinel lets a real count of 0 be cached too.
	 */
	private int getSectionCount() {
		if (this.cachedSectionCount >= 0) {
			return this.cachedSectionCount;
		}

		this.cachedSectionCount = computeSectionCount();
		return this.cachedSectionCount;
	}
}
