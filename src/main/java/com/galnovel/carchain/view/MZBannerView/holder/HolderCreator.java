package com.galnovel.carchain.view.MZBannerView.holder;

/**
 * Gives the banner a new holder for each page it builds.
 */
public interface HolderCreator<VH extends BannerHolder> {

    VH createViewHolder();
}
