// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware, not served by Maven): follows the
// selected page; a View indicator is drawn under the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
