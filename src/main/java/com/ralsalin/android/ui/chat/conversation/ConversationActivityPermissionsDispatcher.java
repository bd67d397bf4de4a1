/*
 * Gates four ConversationActivity actions behind Android runtime permissions. Each
 * ...WithPermissionCheck method runs its action at once when all of its permissions are already
 * granted; otherwise it asks the system for them under a request code unique to that action. When
 * the user answers, the activity passes the result to onRequestPermissionsResult. That method maps
 * the code back to the action and reruns it only if every grant is positive, and does nothing on a
 * denial. The class keeps no state beyond constants.
 */
package com.ralsalin.android.ui.chat.conversation;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ConversationActivityPermissionsDispatcher {
  /**
   * Codes 6 to 9 differ from one another so the result callback can tell which action asked. Any
   * other request the activity makes with one of these codes would also be routed here.
   */
  private static final int REQUEST_ONOPENSTORAGEFILE = 6;

  private static final int REQUEST_ONOPENSTORAGEGALLERY = 7;

  private static final int REQUEST_ONRECORDINGAUDIO = 8;

  private static final int REQUEST_OPENCAMERAINTENT = 9;

  private static final String[] PERMISSION_ONOPENSTORAGEFILE = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_ONOPENSTORAGEGALLERY = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  /**
   * Recording needs all three permissions, so a single refusal blocks the whole action.
   */
  private static final String[] PERMISSION_ONRECORDINGAUDIO = new String[] {"android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_OPENCAMERAINTENT = new String[] {"android.permission.CAMERA"};

  private ConversationActivityPermissionsDispatcher() {
  }

  static void onOpenStorageGalleryWithPermissionCheck(ConversationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONOPENSTORAGEGALLERY)) {
      target.onOpenStorageGallery();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ONOPENSTORAGEGALLERY, REQUEST_ONOPENSTORAGEGALLERY);
    }
  }

  static void openCameraIntentWithPermissionCheck(ConversationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERAINTENT)) {
      target.openCameraIntent();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERAINTENT, REQUEST_OPENCAMERAINTENT);
    }
  }

  static void onRecordingAudioWithPermissionCheck(ConversationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONRECORDINGAUDIO)) {
      target.onRecordingAudio();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ONRECORDINGAUDIO, REQUEST_ONRECORDINGAUDIO);
    }
  }

  static void onOpenStorageFileWithPermissionCheck(ConversationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONOPENSTORAGEFILE)) {
      target.onOpenStorageFile();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ONOPENSTORAGEFILE, REQUEST_ONOPENSTORAGEFILE);
    }
  }

  /**
   * Codes not listed reach default and are ignored. Example: code 8 with grantResults {0, 0, -1}
   * has one denial, so onRecordingAudio is not called.
   */
  static void onRequestPermissionsResult(ConversationActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ONOPENSTORAGEFILE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.onOpenStorageFile();
      }
      break;

      case REQUEST_ONOPENSTORAGEGALLERY:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.onOpenStorageGallery();
      }
      break;

      case REQUEST_ONRECORDINGAUDIO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.onRecordingAudio();
      }
      break;

      case REQUEST_OPENCAMERAINTENT:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openCameraIntent();
      }
      break;

      default:
      break;
    }
  }
}
