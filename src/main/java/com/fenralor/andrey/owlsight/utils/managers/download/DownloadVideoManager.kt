/*
 * Downloads one recorded camera video per start command and saves it to shared storage as an mp4,
 * with progress and completion notifications. The companion's startService passes the video path,
 * camera id and camera name as intent extras. onStartCommand reads them, prepares the notification
 * channel and main-thread handler, then subscribes to the repository download. Each response body
 * goes through writeResponseBodyToDisk, either into a pending MediaStore entry from Android 10 or
 * into a plain file before that. Toasts are posted to the main thread, and the service stops
 * itself once the stream completes or fails.
 */
package com.fenralor.andrey.owlsight.utils.managers.download

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.provider.MediaStore
import androidx.core.app.NotificationCompat
import com.fenralor.andrey.owlsight.App
import com.fenralor.andrey.owlsight.R
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository
import com.fenralor.andrey.owlsight.utils.enums.ToastType
import com.fenralor.andrey.owlsight.utils.injections.Scopes
import com.fenralor.andrey.owlsight.utils.managers.GenericFileProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlin.random.Random
import okhttp3.ResponseBody
import toothpick.Toothpick

class DownloadVideoManager: Service() {

    /**
     * Extra keys shared by startService and onStartCommand; CHANNEL_ID is also the notification
     * channel's id, name and description.
     */
    companion object{
        private const val VIDEO_PATH = "VIDEO_URL"
        private const val CAMERA_ID = "CAMERA_ID"
        private const val CAMERA_NAME = "CAMERA_NAME"
        private const val CHANNEL_ID = "OWLSIGHT_DOWNLOAD_CHANNEL"
        fun startService(context: Context, videoPath: String, cameraId: String, cameraName: String){
            context.startService(Intent(context, DownloadVideoManager::class.java).apply {
                putExtra(VIDEO_PATH, videoPath)
                putExtra(CAMERA_ID, cameraId)
                putExtra(CAMERA_NAME, cameraName)
            })
        }
    }

    @Inject
    lateinit var owlsightRepository: OwlsightRepository

    /**
     * Seeded with the creation time, this gives each service instance one id that its progress,
     * finish and cancel calls all share, so later notifications replace earlier ones from the same
     * instance.
     */
    private val notificationId = Random(System.currentTimeMillis()).nextInt()
    private lateinit var videoPath: String
    private lateinit var cameraId: String
    private lateinit var cameraName: String
    private lateinit var disposable: Disposable
    private lateinit var notificationManager: NotificationManager
    private lateinit var mainHandler: Handler

    override fun onCreate() {
        // Injection runs before super.onCreate, so owlsightRepository is set before any start
        // command reaches startDownloading.
        val injector = Toothpick.openScope(Scopes.App.scope())
        Toothpick.inject(this, injector)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {

        // Any exception while setting up or subscribing is logged to Crashlytics and not rethrown.
        try{
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mainHandler = Handler(mainLooper)
            setupChannels()

            // The string templates turn a missing extra into the text "null" rather than a null
            // value, which the non-null lateinit fields accept.
            videoPath = "${intent.getStringExtra(VIDEO_PATH)}"
            cameraId = "${intent.getStringExtra(CAMERA_ID)}"
            cameraName = "${intent.getStringExtra(CAMERA_NAME)}"

            startDownloading()

        }catch (e: Exception){
            FirebaseCrashlytics.getInstance().log("E/owlsight: ${e.message}")
        }

        // If the process is killed after this returns but before stopSelf, the system restarts the
        // service with the same intent, so the download runs again.
        return START_REDELIVER_INTENT
    }

    private fun startDownloading(){

        // Slashes in the path become underscores and the .mp4 suffix is dropped before the
        // extension is added once. For example, camera "Gate", id "12" and path "rec/a/clip.mp4"
        // give "Gate-12_rec_a_clip.mp4".
        val fileName = String.format("%s-%s_%s.mp4", cameraName, cameraId, videoPath.replace('/', '_').replace(".mp4", ""))

        disposable = owlsightRepository.downloadVideo(videoPath, cameraId)
            .doOnComplete {
                stopSelf()
            }
            .subscribe({ response ->
                if (isExternalStorageWritable()) {
                    showMessage(getString(R.string.download_start), ToastType.INFO)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // If this throws because MediaStore returns no uri or stream, RxJava
                        // routes the exception to the error callback below.
                        saveForApiOver29(response, fileName)
                    } else {
                        saveForOldApi(response, fileName)
                    }
                }
            }, {
                // A failed download shows a toast, logs and stops the service as a finished one
                // does, so the next download is not refused as already running.
                showMessage(getString(R.string.download_error), ToastType.ERROR)
                FirebaseCrashlytics.getInstance().log("E/owlsight: Cant download video")
                it.printStackTrace()
                stopSelf()
            })
    }

    override fun onDestroy() {
        disposable.dispose()
    }

    override fun onBind(intent: Intent): IBinder? = null

    /**
     * Copies the body into out in 4096-byte chunks while updating the progress notification. It
     * returns true when the copy finishes and false on an IOException. Both out and the body
     * stream are closed in every case, so callers must not reuse out.
     */
    fun writeResponseBodyToDisk(body: ResponseBody, out: OutputStream, fileName: String): Boolean {
        var inputStream: InputStream? = null
        try {
            val fileReader = ByteArray(4096)
            // OkHttp reports -1 when the length is unknown; both sizes are narrowed to Int for the
            // progress bar.
            val fileSize = body.contentLength()
            var fileSizeDownloaded: Long = 0
            notificationManager.notify(notificationId, progressNotification(fileSize.toInt(), fileSizeDownloaded.toInt()).build())

            inputStream = body.byteStream()
            var progress = 0
            while (true) {
                val read: Int = inputStream.read(fileReader)
                if (read == -1) {
                    break
                }
                out.write(fileReader, 0, read)
                fileSizeDownloaded += read
                progress++
                // Refresh the progress notification every 500 chunks
                if (progress == 500) {
                    // Resetting the counter spaces updates at most 500 × 4096 = 2,048,000 bytes
                    // apart, rather than calling notify on every read.
                    progress = 0
                    notificationManager.notify(notificationId, progressNotification(fileSize.toInt(), fileSizeDownloaded.toInt()).setContentText(fileName).build())
                }
            }
            // Flushing before the success toast makes sure buffered bytes reach the destination
            // before the caller publishes or registers the file.
            out.flush()

            showMessage(String.format("%s: %s", getString(R.string.download_loaded), fileName), ToastType.INFO)
            // Passing false leaves the progress notification shown until the caller's finish
            // notification replaces it under the same id.
            stopForeground(false)
            return true
        } catch (e: IOException) {
            showMessage(getString(R.string.download_error), ToastType.ERROR)
            FirebaseCrashlytics.getInstance().log("E/owlsight: Cant download video")
            e.printStackTrace()
            // Removes the progress notification, since the caller then deletes the partial file
            // and posts no finish notification.
            notificationManager.cancel(notificationId)
            return false
        } finally {
            inputStream?.close()
            out.close()
        }
    }

    private fun setupChannels(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8 and later require a channel. Creating one with an existing id again keeps
            // the existing channel, so repeating this on each start command adds no channels.
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_ID,
                NotificationManager.IMPORTANCE_HIGH).apply {
                description = CHANNEL_ID
                // Sound and vibration are off despite the high importance, so repeated progress
                // updates do not alert the user.
                setSound(null, null)
                enableLights(false)
                lightColor = Color.RED
                enableVibration(false)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Builds an ongoing entry the user cannot swipe away. The bar fills as the copied byte count
     * nears the content length passed as max.
     */
    private fun progressNotification(max: Int, progress: Int): NotificationCompat.Builder {
        return NotificationCompat.Builder(
            applicationContext, CHANNEL_ID
        )
            .setOngoing(true)
            .setAutoCancel(false)
            .setSound(null)
            .setProgress(max, progress, false)
            .setSmallIcon(R.drawable.ic_push)
            .setContentTitle(getString(R.string.download_loading))
            .setWhen(System.currentTimeMillis())
    }

    private fun finishNotification(title: String, message: String, uri: Uri): NotificationCompat.Builder {

        val notificationIntent = Intent(Intent.ACTION_VIEW)
        // The read grant lets the chosen player open the content uri without holding a storage
        // permission of its own.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        notificationIntent.setDataAndType(uri, "video/mp4")
        // Wrapping the intent in a chooser asks the user to pick a player each time instead of
        // using a default app.
        val contentIntent = Intent.createChooser(notificationIntent, getString(R.string.download_player_choose))
        // FLAG_CANCEL_CURRENT with request code 0 replaces any earlier pending intent, so only the
        // latest finished file opens from a tap. FLAG_IMMUTABLE is required from Android 12.
        val pendingIntent = PendingIntent.getActivity(this, 0, contentIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        return NotificationCompat.Builder(
            App.getInstance(), CHANNEL_ID
        )
            .setAutoCancel(false)
            .setSound(null)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_push)
            .setContentTitle(title)
            .setContentText(message)
            .setWhen(System.currentTimeMillis())
    }

    /**
     * Only the mounted state counts as writable; read-only or removed storage skips the save.
     */
    private fun isExternalStorageWritable(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    /**
     * Toasts must be shown on the main thread, while these messages can come from whatever thread
     * runs the download callbacks.
     */
    private fun showMessage(message: String, type: ToastType){ mainHandler.post { ToastType.toastUtil(message, type) } }

    private fun saveForApiOver29(responseBody: ResponseBody, fileName: String){
        val resolver: ContentResolver = contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
            put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
            put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_DCIM}/Owlsight Records")
            // IS_PENDING hides the entry from other apps while bytes are written; it is cleared
            // only after a successful write.
            put(MediaStore.MediaColumns.IS_PENDING, true)
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        }
        // A null uri or output stream throws, leaving the subscription's error callback to report
        // the failure.
        val uri: Uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues) ?: throw Exception()
        val written = resolver.openOutputStream(uri)?.let { writeResponseBodyToDisk(responseBody, it, fileName) } ?: throw Exception()
        // A failed write removes the pending entry, so only a complete file becomes visible.
        if (!written) {
            resolver.delete(uri, null, null)
            return
        }
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, false)
        resolver.update(uri, contentValues, null, null)

        notificationManager.notify(
            notificationId,
            finishNotification(
                getString(R.string.download_loaded),
                fileName,
                uri
            ).build()
        )
    }

    private fun saveForOldApi(responseBody: ResponseBody, fileName: String){
        val resolver: ContentResolver = contentResolver
        // Before Android 10, the file goes to an Owlsight folder at the external storage root,
        // which needs the storage write permission.
        val directory = File(Environment.getExternalStorageDirectory().toString() + "/Owlsight")
        // If the folder neither exists nor can be created, only an error toast is shown and
        // nothing is written.
        if (!directory.exists() && !directory.mkdirs()) showMessage(getString(R.string.download_error), ToastType.ERROR)
        else{
            val videoFile = File(directory, fileName)
            if (!writeResponseBodyToDisk(responseBody, FileOutputStream(videoFile), fileName)) {
                videoFile.delete()
                return
            }
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
            // Registering the absolute path in MediaStore makes the finished file visible to
            // gallery apps through the media index.
            values.put(MediaStore.MediaColumns.DATA, videoFile.absolutePath)
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            notificationManager.notify(
                notificationId,
                finishNotification(
                    getString(R.string.download_loaded),
                    fileName,
                    GenericFileProvider.getUriForFile(this, "$packageName.provider", videoFile)
                ).build()
            )
        }
    }
}
