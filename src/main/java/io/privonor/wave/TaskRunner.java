/*
 * Routes Function0 work to one of three executors held by ThreadExecutor (main, secondary and
 * tertiary), read through getValue() on every call. Most public entry points are aliases: launch
 * and submit go to main; execute, run and enqueue go to secondary; post, runOnMain,
 * runOnMainThread and dispatch go to tertiary. Each submission wraps f in a lambda that calls the
 * matching invoke method.
 */
package io.privonor.wave;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public abstract class TaskRunner { 
   public static final ExecutorBase getExecutor(){
	 return (ExecutorBase) ThreadExecutor.main.getValue();
   }
 
   /**
    * time is in milliseconds, and the delayed work runs on the main executor without the
    * invokeMain wrapper.
    */
   public static void executeDelayed(long time,Function0 function0){
	((ExecutorBase) ThreadExecutor.main.getValue()).scheduleDelayed(time, TimeUnit.MILLISECONDS, function0);
   }

	public static final void executeOnMain(Function0 f){
		((ExecutorBase) ThreadExecutor.main.getValue()).execute(()->invokeMain(f));
	}

		/**
		 * Runs f directly on whatever thread the executor supplies; an exception from f propagates
		 * to that executor.
		 */
		public static final void invokeMain(Function0 f){
			f.invoke();
		}
		
	public static final void executeOnSecondary(Function0 f){
		((ExecutorBase) ThreadExecutor.secondary.getValue()).execute(()->invokeSecondary(f));
	}

		public static final void invokeSecondary(Function0 f){
			f.invoke();
		}

	public static final void executeOnTertiary(Function0 f){
		((ExecutorBase) ThreadExecutor.tertiary.getValue()).execute(()->invokeTertiary(f));
	}

		public static final void invokeTertiary(Function0 f){
			f.invoke();
		}
 
	/**
	 * Work started by the API (init bodies, loads): the main background executor.
	 */
	public static final void launch(Function0 f){
		executeOnMain(f);
	}

	public static final void submit(Function0 f){
		executeOnMain(f);
	}

	/**
	 * Internal background work: the secondary pool.
	 */
	public static final void execute(Function0 f){
		executeOnSecondary(f);
	}

	public static final void run(Function0 f){
		executeOnSecondary(f);
	}

	public static final void enqueue(Function0 f){
		executeOnSecondary(f);
	}

	/**
	 * Listener callbacks: the main (UI) thread.
	 */
	public static final void post(Function0 f){
		executeOnTertiary(f);
	}

	public static final void runOnMain(Function0 f){
		executeOnTertiary(f);
	}

	public static final void runOnMainThread(Function0 f){
		executeOnTertiary(f);
	}

	public static final void dispatch(Function0 f){
		executeOnTertiary(f);
	}
}
