/*
 * Lets a signed-in user view and edit their profile and optionally attach a new profile picture.
 * On creation the stored user token is read, the views are bound, and getUserProfile posts that
 * token to fetch the current profile and fill in the form. Picking a picture first needs the
 * camera permission, then a chooser dialog starts the camera or the gallery, and onActivityResult
 * turns the result into a file in the cache directory held in selectedImageFile. Pressing the
 * update button sends the form fields and that file as a multipart POST through the shared request
 * queue. The chosen gender lives in selectedGender, which only the radio-button listeners change.
 */
package RalvaLio.Activities

import RalvaLio.AppRequestQueue
import RalvaLio.CustomProgressBar

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.torvavo.testapp.RalvaLio.Constant_value.Constant_values
import com.torvavo.testapp.RalvaLio.Sharedpreference
import com.torvavo.testapp.R
import com.hbb20.CountryCodePicker
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import java.io.File
import java.io.FileOutputStream
import java.net.URLConnection

import org.json.JSONException
import org.json.JSONObject

import unnamed.VolleyMultipartRequest

/**
 * Screen state is split between the views bound in init and the fields selectedGender and
 * selectedImageFile, which Updatedprofile_api reads when the update button is pressed.
 */
class Edit_profile_Activity : AppCompatActivity(){

    private lateinit var edt_fullname: EditText
    private lateinit var relative_Updateprofile: RelativeLayout
    private lateinit var img_camera: ImageView
    private lateinit var image_profile: ImageView
    private lateinit var edt_email:EditText
    private lateinit var edt_phonenumber:EditText
    private lateinit var edt_gender:EditText
    private lateinit var edt_age:EditText
    private lateinit var ccp: CountryCodePicker
    private lateinit var imageBack: ImageView
    /**
     * Created once in onCreate; every network call shows it before queuing its request and hides
     * it in both the success and error callbacks.
     */
    private var customProgressDialog: CustomProgressBar? = null
    private lateinit var sharedPreference: Sharedpreference
    /**
     * Filled in onCreate before init runs, because init calls getUserProfile, which posts this
     * token; reading it later would send an empty token.
     */
    private var userToken: String = ""
    /**
     * Stays null until the camera or gallery returns an image that could be saved to a file; while
     * null, the update sends an empty "file" text field and no image part.
     */
    private var selectedImageFile: File? = null

    /**
     * These request codes let onActivityResult and onRequestPermissionsResult tell their own
     * results apart; the two image codes must stay distinct.
     */
    private val REQUEST_IMAGE_CAPTURE = 1
    private val REQUEST_GALLERY_IMAGE = 2
    private val PERMISSION_REQUEST_CODE = 101
    private lateinit var maleButton: RadioButton
    private lateinit var FemaleButton: RadioButton
    private var spinner: Spinner? = null
    /**
     * Empty until a radio button is checked, either by the user or by the profile load; an empty
     * value is still sent as Gender on update.
     */
    var selectedGender = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)

        // The token must be read before init(), since init() starts the profile fetch that posts
        // it.
        customProgressDialog = CustomProgressBar()
        sharedPreference = Sharedpreference.getInstance(this)
        userToken = sharedPreference.usertoken
        init()
    }

    private fun init() {
        imageBack=findViewById(R.id.ic_arrw_back_stp1)
        edt_fullname=findViewById(R.id.edt_fullname)
        relative_Updateprofile =findViewById(R.id.relative_Updateprofile)
        img_camera=findViewById(R.id.img_camera)
        image_profile=findViewById(R.id.image_profile)
        edt_email=findViewById(R.id.edt_email)
        edt_phonenumber=findViewById(R.id.edt_phonenumber)
        edt_gender=findViewById(R.id.edt_gender)
        edt_age=findViewById(R.id.edt_age)
        ccp=findViewById(R.id.ccp)
        FemaleButton=findViewById(R.id.FemaleButton)
        maleButton=findViewById(R.id.maleButton)



        // Only the full name is checked before sending; email, phone, age and gender may be empty.
        relative_Updateprofile.setOnClickListener {
            val fullname = edt_fullname.text.toString().trim()
            val email = edt_email.text.toString().trim()
            val phoneNumber = edt_phonenumber.text.toString().trim()
            val age = edt_age.text.toString().trim()
            // The code with a plus sign, e.g. "+91".
            val countryCode = ccp.selectedCountryCodeWithPlus.trim()

            if (fullname.isEmpty()) {
                Toast.makeText(this, "Please enter your full name", Toast.LENGTH_SHORT).show()
            } else {
                // Passes the activity's selectedImageFile at click time, so a picture chosen after
                // this click is not included.
                Updatedprofile_api(
                    fullname,
                    userToken,
                    email,
                    phoneNumber ,
                    selectedGender,
                    age,
                    countryCode,
                    selectedImageFile
                )
            }
        }

        // Fetch user profile data from API
        getUserProfile()


        // Each listener sets the other button to unchecked, which keeps exactly one gender
        // selected. Unchecking fires the other listener with isChecked false, and that case is
        // ignored.
        maleButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedGender = "Male"
                maleButton.isChecked = true
                FemaleButton.isChecked = false
            }
        }

        FemaleButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedGender = "Female"
                FemaleButton.isChecked = true
                maleButton.isChecked = false
            }
        }

        // The picker dialog is reached only through the permission check, so even a gallery pick
        // needs the camera permission.
        img_camera.setOnClickListener {
            checkAndRequestPermissions()
        }
        imageBack.setOnClickListener {
            onBackPressed()
        }
    }


/**
 * Sends each field twice: URL-encoded in the query string and again as multipart text parts from
 * getParams. A picture, if present, goes as a binary part named "file".
 */
private fun Updatedprofile_api(
        fullname: String,
        userToken: String,
        email: String,
        phoneNumber: String,
        gender: String,
        age: String,
        countryCode: String,
        selectedImageFile: File?
) {
    // Uri.encode escapes reserved characters, so a name such as "A&B" becomes "A%26B" and cannot
    // split into an extra query parameter.
    val url =
            Constant_values.Update_profile + "?Name=" + Uri.encode(fullname) + "&UserToken=" + Uri.encode(userToken) + "&Email=" + Uri.encode(email) + "&Mobile=" + Uri.encode(phoneNumber) + "&Gender=" + Uri.encode(gender) + "&Age=" + Uri.encode(age) + "&CountryCode=" + Uri.encode(countryCode)

    // The full URL carries the user token, so only the endpoint is logged
    Log.d("API URL", "URL: ${Constant_values.Update_profile}")

    customProgressDialog?.showProgressBar(this)

    val queue = AppRequestQueue.get(this)
    // The anonymous subclass supplies the text and file parts through getParams and getByteData,
    // which the multipart request reads when it builds the body.
    val request = object : VolleyMultipartRequest(Request.Method.POST, url,
            Response.Listener { response ->
                customProgressDialog?.hideProgressBar()
                // The raw bytes are decoded with the platform default charset and parsed as JSON;
                // a body that is not JSON ends up in the JSONException branch.
                val resultResponse = String(response.data)
                Log.d("Response", "onResponse: $resultResponse")
                try {
                    val jsonObject = JSONObject(resultResponse)
                    // getString turns a JSON boolean true into the text "true", so a status of
                    // either true or "true" counts as success.
                    val status = jsonObject.getString("status")
                    val message = jsonObject.getString("message")
                    if (status == "true") {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                    // On success a new Profile_Activity is started; this activity is not finished,
                    // so it stays on the back stack.
                    val intent = Intent(this, Profile_Activity::class.java)
                    startActivity(intent)
                } else {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Toast.makeText(this, "Error: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
            }
        },
            Response.ErrorListener { error ->
                Log.d("Error", "onErrorResponse: ${error.message}")
                // networkResponse is present only when the server replied; timeouts and connection
                // failures log just the message.
                customProgressDialog?.hideProgressBar()
                Toast.makeText(this, "Profile update failed", Toast.LENGTH_SHORT).show()
                // Log the status code
                error.networkResponse?.let { response ->
                    val statusCode = response.statusCode
                    val responseBody = String(response.data)
                    Log.d("Error", "Status Code: $statusCode")
                    Log.d("Error", "Response Body: $responseBody")
                }
            }) {
        // Mirrors the query parameters as form parts. With no image, "file" is sent as an empty
        // text part instead of a file part.
        override fun getParams(): Map<String, String> {
            val params = HashMap<String, String>()
            params["Name"] = fullname
            params["UserToken"] = userToken
            params["Email"] = email
            params["Mobile"] = phoneNumber
            params["Gender"] = gender
            params["Age"] = age
            params["CountryCode"] = countryCode

            // getParams and getByteData test the same parameter, so exactly one of the text or
            // binary "file" parts is sent.
            if (selectedImageFile == null) {
                params["file"] = ""
            }
            return params
        }

        // Reads the whole image into memory at once; the part keeps the file's own name.
        override fun getByteData(): MutableMap<String, DataPart> {
            val params = HashMap<String, DataPart>()
            if (selectedImageFile != null) {
                // Reads the file when the request body is built, so the file must still exist in
                // the cache directory at that point.
                val imageData = selectedImageFile.readBytes()
                // A camera capture is a PNG file; a gallery pick keeps its own type.
                val type = URLConnection.guessContentTypeFromName(selectedImageFile.name) ?: "image/jpeg"
                params["file"] = DataPart(selectedImageFile.name, imageData, type)
            }
            return params
        }
    }

    // Nothing is retried or cancelled here, so a request still running when the activity closes
    // will call back into it.
    queue.add(request)
}


    /**
     * Posts {"tokenbit": userToken} as JSON and expects {"status": bool, "message": ...,
     * "profile": [ ... ]}, using only the first profile entry.
     */
    private fun getUserProfile() {
        val url = Constant_values.Getprofile_data;
        val queue = AppRequestQueue.get(this)
        customProgressDialog?.showProgressBar(this)

        // put only throws for an invalid key or a non-finite number, so the catch here is not
        // expected to run for a string value.
        val jsonBody = JSONObject()
        try {
            jsonBody.put("tokenbit", userToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val request = object : JsonObjectRequest(
                Request.Method.POST, url, jsonBody,
                { response ->
                    customProgressDialog?.hideProgressBar()
                    Log.d("Response", "onResponse: $response")
                    try {
                        // getBoolean also accepts the strings "true" and "false"; a missing key
                        // throws, which lands in the parse-error toast.
                        val status = response.getBoolean("status")
                        val message = response.getString("message")
                        if (status) {
                            // If "profile" is missing, getJSONArray throws and no field is filled.
                            val profileArray = response.getJSONArray("profile")
                            if (profileArray.length() > 0) {
                                // Get the first profile object
                                val profileObject = profileArray.getJSONObject(0)
                                // Every key is read before any view is touched, so one missing key
                                // throws before any field is filled and leaves the whole form
                                // unchanged.
                                val gettoken = profileObject.getString("userToken")
                                val userName = profileObject.getString("userName")
                                val userImage = profileObject.getString("userImage")
                                val userEmail = profileObject.getString("userEmail")
                                val userMobile = profileObject.getString("userMobile")
                                val gender = profileObject.getString("gender")
                                val age = profileObject.getString("age")
                                val countryCode = profileObject.getString("countryCode")


                                // Set the name to the EditText field
                                if (userName.isNotEmpty()) {
                                    // Each field is set only when the server value is non-empty,
                                    // so empty values keep whatever is already in the view.
                                    edt_fullname.setText(userName)
                                }

                                if (userEmail.isNotEmpty()) {
                                    edt_email.setText(userEmail)
                                }

                                if (userMobile.isNotEmpty()) {
                                    edt_phonenumber.setText(userMobile)
                                }
                                // Matching is exact and case-sensitive; "male" falls to the else
                                // branch.
                                if (gender.isNotEmpty()) {
                                    when (gender) {
                                        "Male" ->{
                                            // If the button was unchecked, checking it fires the
                                            // listener above, which sets selectedGender. A loaded
                                            // gender is therefore sent back on the next update.
                                            maleButton.isChecked = true
                                            FemaleButton.isChecked = false
                                        }
                                        "Female" -> {
                                            maleButton.isChecked = false
                                            FemaleButton.isChecked = true
                                        }
                                        else -> {
                                            // An unrecognised gender clears both buttons but
                                            // leaves selectedGender at its previous value.
                                            maleButton.isChecked = false
                                            FemaleButton.isChecked = false
                                        }
                                    }
                                } else {
                                    // An empty gender clears both buttons; because listeners
                                    // ignore unchecks, selectedGender keeps any earlier value.
                                    maleButton.isChecked = false
                                    FemaleButton.isChecked = false
                                }
                                // Age is shown as text exactly as the server returned it.
                                if (age.isNotEmpty()) {
                                    edt_age.setText(age)
                                }
                                // The dialling code is parsed as an integer; for example "91"
                                // selects the matching country, and a value that will not parse is
                                // ignored, leaving the picker unchanged.
                                if(countryCode.isNotEmpty()) {
                                    try {
                                        ccp.setCountryForPhoneCode(countryCode.toInt())
                                    } catch (e: NumberFormatException) {

                                    }
                                }

                                // Load the user's profile image using Picasso
                                if (userImage.isNotEmpty()) {
                                    // The memory cache is bypassed so that an image changed at the
                                    // same URL is fetched again. Picasso shows the profile icon
                                    // while loading and if the load fails.
                                    Picasso.get()
                                            .load(userImage)
                                            .placeholder(R.drawable.profile_icon) // Optional: Placeholder image
                                            .error(R.drawable.profile_icon) // Optional: Error image
                                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE) // Skip the memory cache
                                            .into(image_profile)
                                }
                            } else {
                                Toast.makeText(this, "Profile not found", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this, "Error: $message", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Toast.makeText(this, "Error parsing response: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
                    }
                },
                { error ->
                    Log.d("Error", "onErrorResponse: ${error.message}")
                    // A failed load only logs; the user gets no message and the form stays empty.
                    error.printStackTrace()
                    customProgressDialog?.hideProgressBar()
                }
        ) {}

        queue.add(request)
    }

    // Method to show the dialog for choosing options
    private fun showImagePickerOptions() {
        // The handler below matches on these labels, so renaming one here must be matched there.
        val options = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Cancel")
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Option")
        // item is the index of the tapped label in options, so options[item] gives that label.
        builder.setItems(options) { dialog, item ->
            when {
                options[item] == "Take Photo" -> {
                    // Capture image from camera
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // Without an output URI, the camera returns a small thumbnail bitmap in the
                    // "data" extra, which onActivityResult reads.
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
                options[item] == "Choose from Gallery" -> {
                    // Select image from gallery
                    val pickPhotoIntent =
                        Intent(Intent.ACTION_PICK).apply { type = "image/*" }
                    // The gallery returns a content or file URI in the result Intent, which
                    // onActivityResult copies into the cache directory.
                    startActivityForResult(pickPhotoIntent, REQUEST_GALLERY_IMAGE)
                }
                options[item] == "Cancel" -> {
                    dialog.dismiss()
                }
            }
        }
        builder.show()
    }
    /**
     * Both picker choices go through this camera check; when permission is missing, the dialog
     * opens only after the request is granted in onRequestPermissionsResult.
     */
    private fun checkAndRequestPermissions() {
        // Granted means the dialog opens at once; otherwise the system prompt is shown and the
        // answer arrives in onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission already granted, proceed with your logic
            showImagePickerOptions()
        } else {
            // Request the camera permission
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    // Handle the result of the permission request
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first entry is checked, since checkAndRequestPermissions asks for one
        // permission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Results for any other request code are ignored here.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // shouldShowRequestPermissionRationale is true after a plain denial and false once the
            // user has chosen not to be asked again, which picks between the two messages. An
            // empty result array, as when the prompt is interrupted, falls to the last branch.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, proceed with your logic
                showImagePickerOptions()
            } else if (grantResults.isNotEmpty() && shouldShowRequestPermissionRationale(permissions[0])) {
                // Show a rationale or explain to the user why the permission is needed
                Toast.makeText(
                    this,
                    "Permission is needed to access the images.",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Permission denied permanently
                Toast.makeText(
                    this,
                    "Permission was denied permanently. Please enable it in app settings.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    // Handle the image result from the gallery or camera
    override fun onActivityResult(reqCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resultCode, data)

        // Cancelled or failed picks leave selectedImageFile and the preview unchanged.
        if (resultCode == RESULT_OK) {
            when (reqCode) {
                REQUEST_GALLERY_IMAGE -> {
                    // If getFileFromUri returns null, the preview still shows the pick, but
                    // selectedImageFile becomes null and the next update sends no image.
                    val selectedImageUri: Uri? = data?.data
                    selectedImageUri?.let {
                        selectedImageFile = getFileFromUri(it)
                        image_profile.setImageURI(it)
                    }
                }
                REQUEST_IMAGE_CAPTURE -> {
                    val extras = data?.extras
                    // A safe cast returns null when the extra is missing or not a Bitmap, and then
                    // nothing changes.
                    val imageBitmap = extras?.get("data") as? Bitmap
                    imageBitmap?.let {
                        // The preview is the thumbnail bitmap itself, and the saved file is that
                        // same thumbnail written as PNG.
                        selectedImageFile = createFileFromBitmap(it)
                        image_profile.setImageBitmap(it)
                    }
                }
            }
        }
    }

    // Convert Uri to File
    private fun getFileFromUri(uri: Uri): File? {
        // Content URIs are copied into the cache directory under their display name. File URIs are
        // used in place, and any other scheme yields null.
        return if (uri.scheme == "content") {
            val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    // File(...).name drops any directory part of the provider's display name; for
                    // example "a/b/photo.jpg" becomes "photo.jpg".
                    val fileName = File(it.getString(nameIndex)).name
                    val file = File(cacheDir, fileName)

                    // The copy goes ahead only if the target resolves directly inside cacheDir. A
                    // display name of ".." resolves to cacheDir's parent, fails this test, and
                    // returns null.
                    if (file.canonicalFile.parentFile != cacheDir.canonicalFile) {
                        null
                    } else {
                        // Write the file content to the file
                        contentResolver.openInputStream(uri)?.use { inputStream ->
                            FileOutputStream(file).use { outputStream ->
                                inputStream.copyTo(outputStream)
                            }
                        }
                        file
                    }
                } else {
                    null
                }
            }
        } else if (uri.scheme == "file") {
            // The path is used as given, without copying, so the file must still be readable when
            // the upload builds its body.
            File(uri.path)
        } else {
            // Returns null for any other scheme, and that null also ends up in selectedImageFile.
            null
        }
    }

    // Create a file from a Bitmap (for camera captures)
    private fun createFileFromBitmap(bitmap: Bitmap): File {
        // The fixed name means each capture overwrites the previous one; its ".png" suffix is what
        // gives the upload its image/png type.
        val file = File(cacheDir, "captured_image.png")
        // PNG is lossless, so the quality value 100 has no effect; use closes the stream even if
        // compress fails.
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        // The returned file is stored in selectedImageFile and read again when the update request
        // builds its body.
        return file
    }

}
