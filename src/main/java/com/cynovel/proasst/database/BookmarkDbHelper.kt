/*
 * Stores bookmarked posts in one SQLite table keyed by the post id and serves them in pages of 25,
 * newest bookmark first. createPost maps a Post's fields to columns by name and toPost reads them
 * back the same way, so a column added to one must also be added to the other and to onCreate.
 */
package com.cynovel.proasst.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.cynovel.proasst.models.Post

/** The bookmarked posts, newest bookmark first, 25 a page; one row a post id. */
class BookmarkDbHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // The UNIQUE id lets a post be saved only once; a second insert with the same id fails,
        // and createPost then returns -1.
        db.execSQL(
            "CREATE TABLE $TABLE (id INTEGER NOT NULL UNIQUE, title TEXT, description TEXT, " +
                "ico_link TEXT, img_link TEXT, link1 TEXT, link2 TEXT, link_label1 TEXT, link_label2 TEXT, " +
                "hit INTEGER, add_date TEXT, post_type TEXT, category TEXT, category_id INTEGER, " +
                "admin_id INTEGER, admin_name TEXT, admin_pic TEXT, tag TEXT, featured INTEGER)"
        )
    }

    /**
     * Any version change drops the table, so every saved bookmark is lost on upgrade.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE")
        onCreate(db)
    }

    fun getPostCount(): Int = DatabaseUtils.queryNumEntries(readableDatabase, TABLE).toInt()

    fun getPosts(page: Int): ArrayList<Post> {
        val posts = ArrayList<Post>()
        // rowid grows with each insert, so DESC puts the latest bookmark first. page is
        // zero-based: page 2 gives OFFSET 50, which is rows 51 to 75; a page past the end gives an
        // empty list.
        readableDatabase.rawQuery(
            "SELECT * FROM $TABLE ORDER BY rowid DESC LIMIT ? OFFSET ?",
            arrayOf(PAGE_SIZE.toString(), (page * PAGE_SIZE).toString())
        ).use { cursor ->
            while (cursor.moveToNext()) posts.add(cursor.toPost())
        }
        return posts
    }

    /**
     * Counts the rows matching the id instead of fetching them; true when the post is bookmarked.
     */
    fun checkPostExist(id: Int): Boolean =
        DatabaseUtils.queryNumEntries(readableDatabase, TABLE, "id = ?", arrayOf(id.toString())) > 0

    /** The new row's id, or -1 when the post could not be saved (e.g. it is already there). */
    fun createPost(post: Post): Long = writableDatabase.insert(TABLE, null, ContentValues().apply {
        put("id", post.id)
        put("title", post.title)
        put("description", post.description)
        put("ico_link", post.ico_Link)
        put("img_link", post.img_Link)
        put("link1", post.link1)
        put("link2", post.link2)
        put("link_label1", post.linkLabel1)
        put("link_label2", post.linkLabel2)
        put("hit", post.hit)
        put("add_date", post.add_Date)
        put("post_type", post.post_Type)
        put("category", post.category)
        put("category_id", post.categoryID)
        put("admin_id", post.adminID)
        put("admin_name", post.adminName.toString())
        put("admin_pic", post.adminPic.toString())
        put("tag", post.tag)
        put("featured", post.featured)
    })

    /** The number of rows removed. */
    fun deletePost(id: Int): Int = writableDatabase.delete(TABLE, "id = ?", arrayOf(id.toString()))

    /**
     * Columns are found by name, so getColumnIndexOrThrow throws if the table lacks one.
     */
    private fun Cursor.toPost() = Post(
        id = getInt(getColumnIndexOrThrow("id")),
        title = text("title"),
        description = text("description"),
        ico_Link = text("ico_link"),
        img_Link = text("img_link"),
        link1 = text("link1"),
        link2 = text("link2"),
        linkLabel1 = text("link_label1"),
        linkLabel2 = text("link_label2"),
        hit = getInt(getColumnIndexOrThrow("hit")),
        add_Date = text("add_date"),
        post_Type = text("post_type"),
        category = text("category"),
        categoryID = getInt(getColumnIndexOrThrow("category_id")),
        adminID = getInt(getColumnIndexOrThrow("admin_id")),
        adminName = text("admin_name"),
        adminPic = text("admin_pic"),
        tag = text("tag"),
        featured = getInt(getColumnIndexOrThrow("featured"))
    )

    /**
     * A NULL column reads as an empty string, never null.
     */
    private fun Cursor.text(column: String) = getString(getColumnIndexOrThrow(column)) ?: ""

    companion object {
        private const val DATABASE_NAME = "bookmarks.db"
        /**
         * Raising this runs onUpgrade on existing installs.
         */
        private const val DATABASE_VERSION = 1
        private const val TABLE = "bookmark"
        private const val PAGE_SIZE = 25
    }
}
