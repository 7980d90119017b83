/*
 * Builds and shows the app's ActionDialog variants: a call prompt, a progress dialog tied to a
 * worker thread, image-source pickers and an exam-submit confirmation. Each show method replaces
 * the one static dialog field with a new dialog. dismissDialog therefore reaches only the most
 * recently shown dialog, and an earlier one still on screen can no longer be closed from here.
 */
package com.quavalia.hongboinnovation.system.http;

import android.content.Context;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.view.ActionDialog;
import com.quavalia.hongboinnovation.system.view.ButtonListener;

/**
 * Dialog相关工具类
 */
public class DialogUtil {
	/**
	 * Holds the last dialog built by any show method and is null until the first one.
	 */
	private static ActionDialog dialog = null;
	/**
	 * 拨打电话
	 */
	public static void showCallPhoneDialog(Context context, String title, String tipContent, String phone) {
		dialog = new ActionDialog(context);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setLine_bottomVisible(false);
		dialog.setTipContent(tipContent);
		dialog.setTitle(title);
		dialog.setCancelBtn(new DismissClickListener());
		// The confirm listener gets the context and phone number; cancel has its own listener.
		dialog.setEnterBtn(new PhoneCallClickListener(context, phone));
		dialog.show();
	}
	/**
	 * 开启一个进度对话框。关闭对话框时线程的停止由调用者控制。<br/>
	 * 由于传递的是 Thread 对象，因此你不能多次调用 Thread.start() 方法 <br/>
	 * 如果在 Thread 的 run 方法中有一些循环调用，那么你需要自己维护一个 flag 来实现中断 Thread。<br/>
	 * 或者直接写在循环里面判断 Thread.isInterrupted()。在进行 Thread.interrupt() 后就可以跳出循环。<br/>
	 * 注意如果有其它操作阻塞线程（如读取网络资源阻塞）应该把这些也加到循环里面。<br/>
	 * 但是出循环之后也不能这样做<br/>
	 * if(!Thread.isInterrupted()){<br/>
	 *     ......<br/>
	 * }<br/>
	 * 反回来你还得想办法怎么跳出这个括号<br/>
	 * 如果有比较难处理的情况，应该把逻辑独立到 另一个Thread 里面，然后使用 Thread.join() 方法与之同步。
	 * @param msg 对话框提示信息
	 * @param thread 后台工作线程
	 */

	public static void showDialog(Context context, String msg, Thread thread) {
		dialog = new ActionDialog(context);
		dialog.setCancelable(true);
		dialog.setProgress(msg);
		// The dialog is cancelable, so a back press also dismisses it and triggers
		// ThreadInterruptOnDismissListener for the worker thread.
		dialog.setOnDismissListener(new ThreadInterruptOnDismissListener(thread));
		dialog.show();
		// The thread starts only after the dialog is shown, and a null thread gives a progress
		// dialog with no work. Passing a thread that has already started makes start throw
		// IllegalThreadStateException.
		if (null != thread) {
			thread.start();
		}
	}
	/**
	 * 显示选择自定义头像的台话框
	 */
	public static void showSelectCustomImageDialog(Context context, String title) {
		String[] menu = {context.getString(R.string.dialog_img_by_camera),context.getString(R.string.dialog_img_by_local)};
		CameraPickListener listener = new CameraPickListener(context);
		dialog = new ActionDialog(context);
		// With the buttons hidden, picking one of the two menu items or cancelling are the only
		// actions.
		dialog.setBtnVisible(false);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setTitle(title);
		dialog.setSingleSelectItems(menu, listener);
		dialog.show();
	}

	public static void showSelectCustomImageDialog(Context context, String title,int maxCount,Class targetClass) {
		String[] menu = {context.getString(R.string.dialog_img_by_camera),context.getString(R.string.dialog_img_by_local)};
		// The local item opens targetClass to pick up to maxCount pictures.
		ImageSourceChooserListener listener = new ImageSourceChooserListener(context,targetClass, maxCount);
		dialog = new ActionDialog(context);
		dialog.setBtnVisible(false);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setTitle(title);
		dialog.setSingleSelectItems(menu, listener);
		dialog.show();
	}

	public  static  void submitExamDialog(Context context, String title, String message,ButtonListener listener){
		dialog = new ActionDialog(context);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setLine_bottomVisible(false);
		dialog.setTitle(title);
		dialog.setMessage(message);
		// Button1, labelled submit, runs the caller's listener. Button2 continues the exam through
		// CancelClickListener and has a colored label.
		dialog.setButton1("交卷", listener);
		dialog.setButton2("继续答题", context.getResources().getColor(R.color.text_color_28a9ff), new CancelClickListener());
		dialog.show();
	}

	/** 隐藏对话框 */
	public static void dismissDialog() {
		// Does nothing before any dialog has been built; after that it calls dismiss on the last
		// one each time.
		if (null != dialog) {
			dialog.dismiss();
		}
	}
}
