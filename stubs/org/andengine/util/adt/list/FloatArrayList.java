/* Stand-in for AndEngine's FloatArrayList: floats in an array that grows as needed. */
package org.andengine.util.adt.list;

import java.util.Arrays;

public class FloatArrayList implements IFloatList {

	private float[] mItems;
	private int mSize;

	public FloatArrayList(final int pInitialCapacity) {
		mItems = new float[pInitialCapacity];
	}

	@Override
	public void add(final int pIndex, final float pItem) {
		if (mSize == mItems.length) {
			mItems = Arrays.copyOf(mItems, mSize * 2 + 1);
		}
		System.arraycopy(mItems, pIndex, mItems, pIndex + 1, mSize - pIndex);
		mItems[pIndex] = pItem;
		mSize++;
	}

	@Override
	public float get(final int pIndex) {
		return mItems[pIndex];
	}

	@Override
	public int size() {
		return mSize;
	}

	@Override
	public void clear() {
		mSize = 0;
	}
}
