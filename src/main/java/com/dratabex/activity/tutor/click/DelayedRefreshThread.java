package com.dratabex.activity.tutor.click;

final class DelayedRefreshThread extends Thread {
    final MainIndexFragment fragment;

    DelayedRefreshThread(MainIndexFragment mainIndexFragment)
    {
        super();
        fragment = mainIndexFragment;
    }

    /**
     * Waits 500 ms off the main thread, then refreshes. An interrupt during the sleep skips the
     * refresh.
     */
    @Override
    public final void run()
    {
        try
        {
            Thread.sleep(500);
            MainIndexFragment.refreshTutorList(fragment);
        }
        catch (InterruptedException interruptedexception)
        {
            interruptedexception.printStackTrace();
        }
    }
}
