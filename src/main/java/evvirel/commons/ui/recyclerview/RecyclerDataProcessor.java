/*
 * Per-item strategy that RecyclerAdapter calls for stable ids, view types, holder creation and
 * binding. Subclasses must create and bind holders; by default every item has view type 0 and an
 * id based on object identity.
 */
package evvirel.commons.ui.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerDataProcessor<D> {
	
	public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

		/**
		 * Views handed to setParams so binding can fetch them by index; getParam fails if
		 * setParams was never called.
		 */
		private View[] mParams;
		
		public RecyclerViewHolder(View itemView) {
			super(itemView);
		}
		
		public View getParam(int index) {
			return mParams[index];
		}
		
		public RecyclerViewHolder setParams(View ... views) {
			mParams = views;
			return this;
		}

	}
	
	public long getItemStableId(int position, D data) {
		// Identity hashes give two equal but distinct objects different ids; null data gets -1.
		return (data != null ? System.identityHashCode(data) : -1);
	}
	
	public int getItemViewType(int position, D data) {
		return 0;
	}
	
	public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, D data);
	
	public abstract RecyclerView.ViewHolder onCreateViewHolder(Context context, int viewType);

	
}
