/*
 * Drives a paged notifications list. It fetches pages through the interactor into one list that it
 * shares with the view, and it adds or removes a loading placeholder as the user scrolls. It also
 * toggles an edit mode in which taps select rows instead of opening them. Mark and delete actions
 * pass the interactor whether any row is selected; on success they leave edit mode and reload from
 * the first page. Opening the screen or refreshing also resets the unread count on the server and
 * stores the returned counts. The paging state (page, isLoading, finishLoadMore) gates every
 * fetch, so a refresh must reset it before it loads again.
 */
package com.ralsalin.android.ui.chat.messages.notifications;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.Notification;
import com.ralsalin.android.dto.Unread;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class NotificationsPresenter extends BaseActivityPresenter implements NotificationsContract.Presenter,
    NotificationsAdapter.ActionListener {
  private NotificationsContract.View view;
  private NotificationsContract.Interactor interactor;

  /**
   * Set in showProgress and cleared in dismissProgress of a page fetch; while it is true, further
   * fetches and refreshes are ignored.
   */
  private boolean isLoading;
  /**
   * Set once a page comes back empty; it stops further fetches and placeholders until onRefresh
   * clears it.
   */
  private boolean finishLoadMore;
  /**
   * The next page to request, starting at 1 and incremented after each non-empty page.
   */
  private int page = 1;
  private boolean isEdit;

  /**
   * This same instance is handed to view.initUI, so every change is made in place and followed by
   * a notify call; it may end with one loading placeholder row.
   */
  private List<Notification> notifications;

  @Override public void onCreate(@NonNull NotificationsContract.View view, @NonNull Context context,
      NotificationsContract.Interactor interactor) {
    this.context = context;
    this.interactor = interactor;

    // init list
    notifications = new ArrayList<>();
    isEdit = false;

    // init view
    this.view = view;
    // The view gets the live list before any data arrives; the first fetch passes isFirstLoad true
    // and refresh false, so the full-screen loading view is shown.
    this.view.initUI(notifications);

    // init data
    executeGetNotifications(true, false);
    executeResetUnread();
  }

  @Override public void onUpdateLocalize() {
    view.onUpdateBottomButton(isSelectedItem());
  }

  @Override public void onRefresh() {
    // A refresh while a fetch is running is dropped. Otherwise paging restarts at page 1 and
    // finishLoadMore is cleared, because executeGetNotifications returns early while it is set;
    // refresh true keeps the full-screen loading view hidden.
    if (isLoading) {
      return;
    }
    page = 1;
    finishLoadMore = false;

    executeGetNotifications(true, true);
    executeResetUnread();
  }

  @Override public void onPreLoadMore() {
    // A placeholder is added only when at least 20 rows are shown, the last row is not already a
    // placeholder, and more pages may exist. Example: with 20 loaded rows the first call adds a
    // placeholder as row 21, and a second call sees it as the last row and adds nothing.
    if (notifications.size() >= 20 && !notifications.get(notifications.size() - 1).isLoading()
        && !finishLoadMore) {
      notifications.add(new Notification(true));
      view.notifyDataSetChanged();
    }
  }

  @Override public void onLoadMore() {
    // isFirstLoad false makes the result strip the placeholder and append, rather than clear the
    // list.
    executeGetNotifications(false, false);
  }

  @Override public void onEditActivities() {
    // Flips edit mode and copies the flag onto every row, then updates the bottom button with
    // whether any row is selected.
    isEdit = !isEdit;

    for (Notification notification : notifications) {
      notification.setEdit(isEdit);
    }

    view.updateLayoutButton(isEdit);
    view.notifyDataSetChanged();
    view.onUpdateBottomButton(isSelectedItem());
  }

  @Override public void onMarkActivities() {
    // With nothing selected, a mark-all confirmation is shown; otherwise the dialog is told
    // whether every selected row is already read. Both flags are computed again when the dialog
    // button is pressed.
    if (!isSelectedItem()) {
      DialogHelper.showMarkAllActivities(context,
          (dialog, which) -> executeMarkActivities(isSelectedItem(), isMarkedItem()));
    } else {
      DialogHelper.showMarkActivities(context, isMarkedItem(),
          (dialog, which) -> executeMarkActivities(isSelectedItem(), isMarkedItem()));
    }
  }

  @Override public void onDeleteActivities() {
    // With no selection the delete waits for confirmation; a non-empty selection is deleted at
    // once.
    if (!isSelectedItem()) {
      DialogHelper.showDeleteActivities(context, (dialog, which) -> executeDeleteActivities());
    } else {
      executeDeleteActivities();
    }
  }

  @Override public void onItemClicked(@NonNull Notification notification) {
    // In edit mode a tap only toggles selection; it neither marks the row read nor navigates.
    if (notification.isEdit()) {
      notification.setSelected(!notification.isSelected());
      view.notifyDataSetChanged();
      view.onUpdateBottomButton(isSelectedItem());
      return;
    }

    // The navigation below does not use the result of the read call.
    if (notification.isUnread()) {
      executeRead(notification);
    }

    switch (notification.getNotificationType()) {
      case CHAT:
        if (notification.getChat() != null) {
          Message chat = notification.getChat();
          view.onOpenConversationScreen(notification.getSender(), chat);
        }
        break;
      case ADD_GROUPCHAT:
        if (notification.getChat() != null) {
          Message chat = notification.getChat();
          // Group-chat invitations reuse the chat payload but flag it as a group before the
          // conversation opens.
          chat.setGroup(true);
          view.onOpenConversationScreen(notification.getSender(), chat);
        }
        break;
      case COMMENT:
      case LIKE:
      case POST_ACTIVE:
        if (notification.getPost() != null) {
          view.openPostDetailsScreen(notification.getPost());
        }
        break;
      case BOOKING:
        if (notification.getBooking() != null) {
          view.openBookingScreen(notification.getBooking());
        }
        break;
      case UNKNOWN:
        if (notification.getSender() != null) {
          view.onOpenProfileScreen(notification.getSender());
        }
        break;
    }
  }

  @Override public void onUserClicked(@NonNull Notification notification) {
    // Booking notifications open the requester's profile; all others open the sender's.
    if (notification.getBooking() != null) {
      view.onOpenProfileScreen(notification.getBooking().getRequester());
    } else {
      view.onOpenProfileScreen(notification.getSender());
    }
  }

  private void executeMarkActivities(boolean isSelected, boolean isMarked) {
    interactor.markNotification(isSelected, isMarked, notifications, new OnStatusApiView<String>() {
      @Override public void showProgress() {
        view.showLoadingDialog(R.string.updating);
      }

      @Override public void resultSuccess(String message) {
        // Clearing isEdit lets the reload in onRefresh reset each row's edit flag, because every
        // page result copies isEdit onto all rows.
        isEdit = false;
        view.updateLayoutButton(false);
        view.onUpdateBottomButton(isSelectedItem());
        onRefresh();
      }

      @Override public void dismissProgress() {
        view.dismissLoadingDialog();
      }
    });
  }

  private void executeDeleteActivities() {
    interactor.deleteNotification(isSelectedItem(), notifications, new OnStatusApiView<String>() {
      @Override public void showProgress() {
        view.showLoadingDialog(R.string.deleting);
      }

      @Override public void resultSuccess(String message) {
        isEdit = false;
        view.updateLayoutButton(false);
        view.onUpdateBottomButton(isSelectedItem());
        onRefresh();
      }

      @Override public void dismissProgress() {
        view.dismissLoadingDialog();
      }
    });
  }

  private void executeResetUnread() {
    interactor.resetNotificationCount(new OnStatusApiView<Unread>() {
      @Override public void resultSuccess(Unread unread) {
        // The returned Unread is stored through AppUserHelper with this presenter's context.
        AppUserHelper.getInstance().saveUnread(context, unread);
      }
    });
  }

  private void executeGetNotifications(boolean isFirstLoad, boolean refresh) {
    // Every fetch is skipped after the last page or while one is running; this guard is why
    // onRefresh clears finishLoadMore first.
    if (finishLoadMore || isLoading) {
      return;
    }

    interactor.getNotifications(page, new OnStatusApiView<Notification>() {
      @Override public void showProgress() {
        isLoading = true;
        // The full-screen loading view appears only on the initial load, not on a refresh or a
        // load-more.
        if (isFirstLoad && !refresh) {
          view.showLoadingView();
        }
      }

      @Override public void resultSuccess(Notification mNotification) {
        // A first load or a refresh replaces the list; a load-more removes the trailing
        // placeholder before appending.
        if (isFirstLoad) {
          notifications.clear();
        } else {
          removeLoadingItem();
        }

        if (!CollectionUtils.isEmpty(mNotification.getNotifications())) {
          notifications.addAll(mNotification.getNotifications());
          // All rows, old and new, get the current edit flag, so rows that arrive during edit mode
          // match the rest.
          for (Notification item : notifications) {
            item.setEdit(isEdit);
          }
          // Example: after pages 1 and 2 return rows, page is 3; if page 3 returns nothing,
          // finishLoadMore is set and page stays 3 until onRefresh.
          page++;
        } else {
          finishLoadMore = true;
        }

        view.notifyDataSetChanged();
      }

      @Override public void dismissProgress() {
        // Clears the in-flight flag that guards further fetches and refreshes.
        isLoading = false;
        view.dismissLoadingView();
      }
    });
  }

  private void executeRead(Notification notification) {
    interactor.readNotifications(notification, new OnStatusApiView<Notification>() {
      @Override public void resultSuccess(Notification response) {
        if (response.getNotification() != null) {
          // Finds the row whose id matches the notification in the response, flips the unread flag
          // of the tapped notification and redraws only that position; the badge is updated
          // whether or not a match is found.
          for (int i = 0; i < notifications.size(); i++) {
            if (notifications.get(i).getId().equals(response.getNotification().getId())) {
              notification.setUnread(!notification.isUnread());
              view.notifyItemChanged(i);
              break;
            }
          }
        }

        view.updateBadge();
      }
    });
  }

  private void removeLoadingItem() {
    // Placeholder rows are recognised by isLoading().
    for (int i = 0; i < notifications.size(); i++) {
      if (notifications.get(i).isLoading()) {
        notifications.remove(i);
      }
    }
  }

  private boolean isSelectedItem() {
    for (Notification notification : notifications) {
      if (notification.isSelected()) {
        return true;
      }
    }

    return false;
  }

  /**
   * True when no selected row is unread; with no selection it also returns true, because the
   * second loop never runs. Example: two selected rows with one unread gives false.
   */
  private boolean isMarkedItem() {
    List<Notification> items = new ArrayList<>();

    for (Notification notification : notifications) {
      if (notification.isSelected()) {
        items.add(notification);
      }
    }

    for (Notification item : items) {
      if (item.isUnread()) {
        return false;
      }
    }

    return true;
  }
}
