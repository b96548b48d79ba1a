/*
 * Checks the course detail screen and the two evaluation lists against a shared backend, building
 * data with the Courses helpers before each activity opens. The detail tests wait for the salary
 * text to fill, then compare labels, and the logged-in case also checks the Intent the evaluation
 * link starts. The list tests read rows through the list's wrapped adapter and load further pages
 * by simulating a scroll to the end, or start over with a pull-to-refresh.
 */
package com.dratabex.tutor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dratabex.activity.tutor.ActivityTProductDetail;
import com.dratabex.activity.tutor.product.ActivityTProductDiaryEvaluationList;
import com.dratabex.activity.tutor.product.ActivityTProductEvaluationList;
import com.dratabex.rbean.main.tutor.TProductReviewBean;
import com.dratabex.rbean.main.tutor.TeachersViewTeacherEvaluationListBean;
import com.dratabex.testing.Backend;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;
import com.hzganggangedu.student.R;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

	@BeforeClass
	public static void startBackend() {
		Backend.start();
	}

	/**
	 * Casts whatever view has this id to TextView, so it throws if the id names another kind of
	 * view.
	 */
	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The list's own rows, without the pull-to-refresh footer. */
	private static ListAdapter rows(ListView list) {
		ListAdapter adapter = list.getAdapter();
		// A list with a header or footer hands out a HeaderViewListAdapter. Unwrapping it keeps
		// counts and positions on the data rows only.
		return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
	}

	@Test
	public void productDetailShowsTheCourseAndOpensItsEvaluations() {
		Backend.logIn("13900000811", "secret8");
		// The fourth argument "0" is what the "老师上门" type label below is checked against.
		long id = Courses.publish("13900000811", "600505", 150, "0", "讲练结合，每课留作业");

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTProductDetail.class).putExtra("publishid", id);
		ActivityTProductDetail activity = Robolectric.buildActivity(ActivityTProductDetail.class, intent).setup().get();
		TextView salary = activity.findViewById(R.id.tutor_product_detail_salary);
		// The salary text is filled asynchronously, so an empty length means the data has not
		// arrived yet.
		Backend.waitFor(() -> salary.length() > 0);

		assertEquals("￥150元/课时", salary.getText().toString());
		assertEquals("老师上门", text(activity, R.id.tutor_product_detail_type));
		assertEquals("讲练结合，每课留作业", text(activity, R.id.tutor_product_detail_bak));
		assertEquals("13900000811", text(activity, R.id.tutor_product_detail_name));

		activity.findViewById(R.id.tutor_product_detail_evaluationmore).performClick();
		// The click only records the started Intent, and its extras carry the tutor's nickname and
		// the course id.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ActivityTProductEvaluationList.class.getName(), next.getComponent().getClassName());
		assertEquals("13900000811", next.getStringExtra("tutornickname"));
		assertEquals(id, next.getLongExtra("publishteachid", 0));
	}

	@Test
	public void productDetailShowsTheCourseToAVisitorWhoIsNotLoggedIn() {
		// This test never calls logIn. The account is signed up and given a token on the server
		// only so a course can be published under it.
		Backend.configure();
		Backend.signUp("13900000814", "secret8");
		Backend.token("13900000814", "secret8");
		long id = Courses.publish("13900000814", "600505", 120, "1", "一对一辅导");

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTProductDetail.class).putExtra("publishid", id);
		ActivityTProductDetail activity = Robolectric.buildActivity(ActivityTProductDetail.class, intent).setup().get();
		TextView salary = activity.findViewById(R.id.tutor_product_detail_salary);
		Backend.waitFor(() -> salary.length() > 0);

		assertEquals("￥120元/课时", salary.getText().toString());
		assertEquals("一对一辅导", text(activity, R.id.tutor_product_detail_bak));
	}

	@Test
	public void evaluationListPagesByTenAndStartsOverOnPull() {
		Backend.logIn("13900000812", "secret8");
		// Twelve evaluations follow, with person ids 501 to 512 and times 1000 to 12000. Newest
		// first puts "家长12" at row 0.
		long id = Courses.release("13900000812", "600505", 100, "0");
		for (int i = 1; i <= 12; i++) {
			Courses.evaluate("13900000812", id, 500 + i, "家长" + i, "2", "第" + i + "课", 1000L * i);
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTProductEvaluationList.class)
				.putExtra("tutornickname", "老师");
		ActivityTProductEvaluationList activity = Robolectric.buildActivity(ActivityTProductEvaluationList.class, intent).setup().get();
		PullToRefreshListView refresh = activity.findViewById(R.id.pullto_listview);
		ListView list = refresh.getRefreshableView();
		// The first page holds ten rows.
		Backend.waitFor(() -> rows(list).getCount() == 10);
		assertEquals("家长12", ((TeachersViewTeacherEvaluationListBean) rows(list).getItem(0)).getNickname());

		// scrolled to the end: the next page continues after the ten seen
		list.setSelection(9);
		// Idling lets the selection settle before the idle scroll state is delivered by hand,
		// which is what asks for the next page.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		refresh.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
		// The second page adds the remaining two, so the last row is the oldest, "家长1" at time
		// 1000.
		Backend.waitFor(() -> rows(list).getCount() == 12);
		assertEquals("家长1", ((TeachersViewTeacherEvaluationListBean) rows(list).getItem(11)).getNickname());

		// a pull starts over from the newest
		Courses.evaluate("13900000812", id, 513, "家长13", "1", "第13课", 13000L);
		// The thirteenth evaluation is dated 13000, newer than all others, so after the refresh it
		// must head the list.
		refresh.doPullRefreshing(true);
		// Advances the main looper so delayed work posted by the refresh runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(650));
		Backend.waitFor(() -> "家长13".equals(((TeachersViewTeacherEvaluationListBean) rows(list).getItem(0)).getNickname()));
		// Starting over drops the second page, leaving ten rows again.
		assertEquals(10, rows(list).getCount());
	}

	@Test
	public void diaryListShowsOneParentsReviewsOfTheCourse() {
		Backend.logIn("13900000813", "secret8");
		// Person 601 has two reviews and person 602 one. Filtering on person 601 leaves two rows,
		// newest (3000) first.
		long id = Courses.release("13900000813", "600505", 100, "0");
		Courses.evaluate("13900000813", id, 601, "王妈妈", "2", "讲得清楚", 1000L);
		Courses.evaluate("13900000813", id, 602, "李爸爸", "1", "还行", 2000L);
		Courses.evaluate("13900000813", id, 601, "王妈妈", "2", "进步很大", 3000L);

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTProductDiaryEvaluationList.class)
				.putExtra("personid", 601L).putExtra("nickname", "王妈妈").putExtra("publishteachid", id);
		ActivityTProductDiaryEvaluationList activity = Robolectric.buildActivity(ActivityTProductDiaryEvaluationList.class, intent).setup().get();
		ListView list = ((PullToRefreshListView) activity.findViewById(R.id.pullto_listview)).getRefreshableView();
		Backend.waitFor(() -> rows(list).getCount() == 2);

		// The title is built from the nickname extra.
		assertEquals("王妈妈的日评", text(activity, R.id.product_diary_evaluation_title));
		assertEquals("进步很大", ((TProductReviewBean) rows(list).getItem(0)).getContent());
		assertEquals("讲得清楚", ((TProductReviewBean) rows(list).getItem(1)).getContent());
	}
}
