// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware, not served by Maven): a tab title told
// when it is selected, deselected, or being scrolled into or out of selection.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent);

    void onEnter(int index, int totalCount, float enterPercent);
}
