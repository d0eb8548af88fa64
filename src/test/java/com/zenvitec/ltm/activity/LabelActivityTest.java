/*
 * Robolectric tests for the tag screen of a category: the category's tags become tabs and pager
 * pages, each page an AlbumByTagFragment listing that tag's albums. Pages are reached through the
 * FragmentAdapter's fragment views, the first page is checked for paging, and the second tab is
 * selected before its list is read so that page has a view. Further tests cover re-creation after
 * a rotation and that an album tap opens its detail screen.
 */
package com.zenvitec.ltm.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.zenvitec.ScreenTestBase;
import com.zenvitec.ltm.adapter.FragmentAdapter;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.fragment.AlbumByTagFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LabelActivityTest extends ScreenTestBase {

    private LabelActivity openCategoryOne() {
        // The category id is put as a long, and the category name goes with it under "cateName".
        return launch(LabelActivity.class, new Intent()
                .putExtra("categoriesId", 1L).putExtra("cateName", "有声小说"));
    }

    private RecyclerView page(LabelActivity label, int position) {
        // Only works once the fragment at that position has built its view; the second page is
        // therefore read after its tab is selected.
        return recycler(((FragmentAdapter) label.mViewPager.getAdapter()).getItem(position).getView()
                .findViewById(R.id.boutiqueRecycler));
    }

    @Test
    public void tagsBecomeTabsAndVisibleTagPagesItsAlbums() {
        LabelActivity label = openCategoryOne();
        // Category 1 has three tags, so tabs and pager pages must both number three, with 悬疑 first
        // and 都市 last.
        assertEquals(3, label.mTabLayout.getTabCount());
        assertEquals("悬疑", label.mTabLayout.getTabAt(0).getText());
        assertEquals("都市", label.mTabLayout.getTabAt(2).getText());
        assertEquals(3, label.mViewPager.getAdapter().getCount());

        RecyclerView list = page(label, 0);
        assertEquals("雾港疑案", texts(list, R.id.title).get(0));
        assertEquals(15, list.getAdapter().getItemCount());
        // The 悬疑 page pages in 15, 30, then 35 albums, and a third scroll adds nothing, matching
        // the album list the detail tests read from.
        scrollToEnd(list);
        assertEquals(30, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertEquals(35, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertEquals(35, list.getAdapter().getItemCount());

        label.mTabLayout.getTabAt(1).select();
        settle();
        RecyclerView second = page(label, 1);
        assertEquals("青锋记", texts(second, R.id.title).get(0));
        // The second tag has only four albums, so its first page is already complete.
        assertEquals(4, second.getAdapter().getItemCount());
    }

    /** A rotation re-creates the tag pages, and the shown one lists its tag's albums again. */
    @Test
    public void recreatedScreenListsTheTagsAlbumsAgain() {
        LabelActivity label = recreate(openCategoryOne());
        // After re-creation the fragments are rebuilt, so the shown page is looked up by type
        // rather than through the pager adapter used elsewhere.
        RecyclerView list = recycler(shownPage(label, AlbumByTagFragment.class));
        assertEquals("雾港疑案", texts(list, R.id.title).get(0));
        assertEquals(15, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingAnAlbumOpensItsDetail() {
        LabelActivity label = openCategoryOne();
        // Row 2 of the first page is album 103; the click goes to the row's inner
        // item_detail_album view.
        row(page(label, 0), 2).findViewById(R.id.item_detail_album).performClick();
        settle();
        AlbumDetailActivity detail = follow(label, AlbumDetailActivity.class);
        assertEquals(103L, ((Album) detail.getIntent().getParcelableExtra("album")).getId());
        assertEquals("雾港密码", detail.albumheader_title.getText().toString());
    }
}
