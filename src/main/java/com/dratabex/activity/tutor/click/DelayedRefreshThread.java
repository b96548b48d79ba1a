package com.dratabex.activity.tutor.click;

final class DelayedRefreshThread extends Thread {
    final MainIndexFragment fragment;

    DelayedRefreshThread(MainIndexFragment mainIndexFragment)
    {
        super();
        fragment = mainIndexFragment;
    }

    /**
     * Waits 500 ms off the main thread, then places the floating condition bar again. An
     * interrupt during the sleep skips that.
     */
    @Override
    public final void run()
    {
        try
        {
            Thread.sleep(500);
            fragment.sendHeaderOffsetWithFlag();
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }
}
