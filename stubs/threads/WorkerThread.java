// Stand-in for the threads library, which can't be had: a Thread whose run calls work().
package threads;

public abstract class WorkerThread extends Thread {
  public abstract void work();
  @Override public void run() { work(); }
}
