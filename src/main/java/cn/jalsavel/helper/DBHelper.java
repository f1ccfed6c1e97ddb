/*
 * Keeps a chat SDK's local SQLite store, holding dialog records and each customer's nickname and
 * portrait per company, and answers paged and recent-history queries over them. The public write
 * methods open the writable database through SQLiteOpenHelper and pass that one handle to helpers
 * such as insertDialogRecord, saveCustomerInfo and the existence checks, so a batch shares one
 * connection and transaction. Inserts of dialog records go through dialogRecordExists first, which
 * makes saving repeatable without duplicates. Readers map cursor columns by position, so the
 * SELECT column lists and the CREATE TABLE column order must stay in step with the index reads.
 */
package cn.jalsavel.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import cn.jalsavel.model.ModelDialogRecord;
import cn.jalsavel.util.KSUtil;
import cn.jalsavel.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地SQLite数据库操作类
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Opens the database file "ksSdkNew" at schema version 2; raising this number makes existing
     * installs go through onUpgrade.
     */
    public DBHelper(Context context) {
        super(context, "ksSdkNew", null, 2);
    }

    /**
     * Runs once when no database file exists yet and builds the whole version-2 schema directly,
     * so fresh installs never pass through onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //sdk，初始化设置
        db.execSQL("CREATE TABLE sdkConfig (id INTEGER PRIMARY KEY,corePath VARCHAR(100),bsPath VARCHAR(100),filePath VARCHAR(100),compId INTEGER);");
        //应用信息
        db.execSQL("CREATE TABLE appInfo (id INTEGER PRIMARY KEY,compId INTEGER,appId VARCHAR(100),appName VARCHAR(100),appKey VARCHAR(100),appSecret VARCHAR(100),appIcon VARCHAR(100));");
        //SDK访客服务记录
        db.execSQL("CREATE TABLE dialogRecord (id INTEGER PRIMARY KEY AUTOINCREMENT,recId NUMERIC(16),visitorId VARCHAR(100),compId INTEGER,customerId INTEGER,senderName VARCHAR(100),recType INTEGER,recContent TEXT,addTime DATETIME,localId VARCHAR(50));");
        //SDK访客服务记录的客服信息：昵称、头像
        db.execSQL("CREATE TABLE customerInfo (id INTEGER PRIMARY KEY AUTOINCREMENT,compId INTEGER,customerId INTEGER,customerName VARCHAR(100),customerPortrait VARCHAR(500));");
        // The composite index serves the (customerId, compId) lookup in customerInfoExists and the
        // update filter in saveCustomerInfo.
        db.execSQL("CREATE INDEX index_compId_customerId ON customerInfo(compId,customerId)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any upgrade to a version above 1 creates customerInfo and its index; the other tables
        // are left untouched.
        if(newVersion>1){
            //SDK访客服务记录的客服信息：昵称、头像
            db.execSQL("CREATE TABLE customerInfo (id INTEGER PRIMARY KEY AUTOINCREMENT,compId INTEGER,customerId INTEGER,customerName VARCHAR(100),customerPortrait VARCHAR(500));");
            db.execSQL("CREATE INDEX index_compId_customerId ON customerInfo(compId,customerId)");
        }
    }

    /**
     * 根据条件 查询数据库历史消息列表
     * @param curPage 当前页
     * @param pageSize 分页
     * @return 符合条件的消息list
     */
    public List queryDialogRecordPage(Integer curPage,Integer pageSize) {
        // Returns one row per company (group by compId), newest first, each joined with that
        // company's customer name and portrait. SQLite fills the non-grouped columns from one of
        // the group's rows.
        SQLiteDatabase db=this.getReadableDatabase();
        StringBuilder sql = new StringBuilder();
        List<Map> result = new ArrayList<Map>();
        // Stays empty because every value is concatenated into the SQL text and there are no
        // placeholders.
        String[] param = {};

        sql.append("select t1.*, t2.customerName, t2.customerPortrait from(");
        sql.append("select id,recId,customerId,senderName,recType,recContent,addTime,localId,compId from ");
        sql.append("dialogRecord");
        sql.append(" group by compId order by addTime desc limit ");
        // curPage is 1-based; for example curPage 3 with pageSize 20 gives "limit 40, 20", which
        // skips two pages.
        sql.append(pageSize*(curPage - 1));
        sql.append(", ");
        sql.append(pageSize);
        sql.append(")t1");
        // A left join keeps companies that have no customerInfo row, and their customerName and
        // customerPortrait come back null.
        sql.append(" left join ");
        sql.append("customerInfo");
        sql.append(" t2 on t1.customerId = t2.customerId and t1.compId = t2.compId");
        KSUtil.print("查询本地聊天记录 sql:" +sql.toString());
        Cursor cr = db.rawQuery(sql.toString(),param);
        if(cr.moveToFirst()){
            for(int i=0; i<cr.getCount();i++){
                // Index 0 (id) is skipped, indices 1 to 8 follow the inner SELECT list, and 9 and
                // 10 are the two t2 columns after t1.*. The sender is stored under the key
                // "sendName", so callers must read that key.
                cr.moveToPosition(i);
                Map<String,Object> map=new HashMap<String,Object>();
                map.put("recId",cr.getLong(1));
                map.put("customerId",cr.getInt(2));
                map.put("sendName",cr.getString(3));
                map.put("recType",cr.getInt(4));
                map.put("recContent",cr.getString(5));
                map.put("addTime",cr.getString(6));
                map.put("localId",cr.getString(7));
                map.put("compId",cr.getInt(8));
                map.put("customerName",cr.getString(9));
                map.put("customerPortrait",cr.getString(10));
                result.add(map);
            }
        }
        cr.close();
        return result;
    }

    /**
     * 通过客服接口查询的历史记录保存客服信息
     * @param customerList
     */
    public void saveCustomerInfoList(List customerList, String compId) {
        // A null list only logs and returns without opening the database; null entries inside the
        // list are skipped below.
        if(customerList == null) {
            Log.e("DBHelper", "saveCustomerInfo customerList is null");
            return;
        }
        // One writable handle serves every entry, but there is no transaction here, so each insert
        // or update commits on its own.
        final SQLiteDatabase db = this.getWritableDatabase();

        Map customer = null;
        for (int i = 0; i < customerList.size(); i++) {
            customer = (Map)customerList.get(i);
            if (customer != null) {
                // Each map supplies custId, nickName and portrait, converted through
                // StringUtil.getString, and all of them are saved under the same compId argument.
                saveCustomerInfo(db, StringUtil.getString(customer.get("custId")), compId, StringUtil.getString(customer.get("nickName")), StringUtil.getString(customer.get("portrait")));
            }
        }
    }

    /**
     * 保存一条记录到SQLite数据库
     * @param db SQLite
     * @param pr 保存的记录
     */
    public void insertDialogRecord(SQLiteDatabase db, ModelDialogRecord pr){
        // Writes the row unconditionally; the id column is left to AUTOINCREMENT, and callers that
        // need deduplication check dialogRecordExists first.
        ContentValues cv  = new ContentValues();
        cv.put("recId", pr.getRecId());
        cv.put("visitorId", pr.getVisitorId());
        cv.put("compId", pr.getCompId());
        cv.put("customerId", pr.getCustomerId());
        cv.put("senderName", pr.getSenderName());
        cv.put("recType", pr.getRecType());
        cv.put("recContent", pr.getRecContent());
        cv.put("addTime", pr.getAddTime());
        cv.put("localId", pr.getLocalId());
        db.insert("dialogRecord", null, cv);
    }

    /**
     * 保存记录到SQLite数据库
     * @param pr 保存的记录
     */
    public boolean saveDialogRecordIfAbsent(ModelDialogRecord pr) {
        SQLiteDatabase db=this.getWritableDatabase();
        // Returns true when the record was inserted, and false when a matching row was already
        // present.
        if(!this.dialogRecordExists(db, pr.getRecId(), pr.getAddTime(), pr.getSenderName(), pr.getRecContent(), pr.getRecType(), pr.getLocalId(), String.valueOf(pr.getCompId()))){
            insertDialogRecord(db, pr);
            return true;
        } else {
            return false;//已存在
        }
    }

    /**
     * 保存记录到SQLite数据库
     * @param list 保存的记录
     */
    public boolean insertDialogRecords(List<ModelDialogRecord> list) {
        //开始写数据库
        SQLiteDatabase db=this.getWritableDatabase();
        // Batches commit once i reaches 50 before an insert: i is 0 for the first insert and 50 at
        // the 51st, so the first commit holds 51 rows. After the reset, i is 1, so each later
        // commit holds 50 rows (52 to 101 and so on).
        int batch = 50;
        //批量执行SQL语句，速度更快
        boolean success = false;
        try {
            // All inserts run on this one connection, so existence checks see rows inserted
            // earlier in the same list, and duplicates inside the list are skipped as well.
            db.beginTransaction();//开启事务
            int i = 0;
            // 插入操作
            for (ModelDialogRecord pr : list) {
                if(!this.dialogRecordExists(db, pr.getRecId(), pr.getAddTime(), pr.getSenderName(), pr.getRecContent(), pr.getRecType(), pr.getLocalId(), String.valueOf(pr.getCompId()))){
                    insertDialogRecord(db, pr);
                    // The result becomes true once any record is inserted, so an empty list or one
                    // where every record already exists returns false even without an error.
                    success = true;
                    if(i >= batch) { //每batch 批执行一次sql语句, 和事务，速度更快
                        db.setTransactionSuccessful();// 设置事务标志为成功，当结束事务时就会提交事务
                        db.endTransaction();//使用完事务，一定要调用该方法关闭它
                        db.beginTransaction();//if you still want to use the db, start the transaction again..
                        i = 0;
                    }
                    i ++;
                }
            }
            // Marks the last partial batch so that endTransaction in finally commits it. If an
            // exception is thrown, batches committed earlier in the loop stay in the table.
            db.setTransactionSuccessful();// 设置事务标志为成功，当结束事务时就会提交事务
        } catch (Throwable e) {
            // any failure rolls back the open batch and the result reports failure
            success = false;
        } finally {
            if (null != db) {
                db.endTransaction();//使用完事务，一定要调用该方法关闭它
            }
        }
        return success;
    }

    /**
     * 更行一条记录到SQLite数据库
     * @param pr 保存的记录
     * @param localId 修改的记录的key
     */
    public void updateDialogRecordInDatabase(SQLiteDatabase db, ModelDialogRecord pr, String localId){
        // Locates rows by the localId argument, while the new localId comes from pr, so a row can
        // be re-keyed. Every row with the old localId is overwritten.
        ContentValues cv  = new ContentValues();
        cv.put("recId", pr.getRecId());
        cv.put("visitorId", pr.getVisitorId());
        cv.put("compId", pr.getCompId());
        cv.put("customerId", pr.getCustomerId());
        cv.put("senderName", pr.getSenderName());
        cv.put("recType", pr.getRecType());
        cv.put("recContent", pr.getRecContent());
        cv.put("addTime", pr.getAddTime());
        cv.put("localId", pr.getLocalId());
        // String concatenation turns a null localId into the text "null", which matches no row
        // whose localId is SQL NULL.
        db.update("dialogRecord", cv, "localId=?",
                new String[]{""+localId});
    }

    /**
     * 更行一条记录到SQLite数据库
     * @param pr 保存的记录
     * @param localId 修改的记录的key
     */
    public boolean updateDialogRecord(ModelDialogRecord pr, String localId){
        SQLiteDatabase db=this.getWritableDatabase();
        this.updateDialogRecordInDatabase(db, pr, localId);
        // Returns true whatever number of rows the update touched.
        return true;
    }

    /**
     * 保存客服信息
     */
    public void saveCustomerInfo(SQLiteDatabase db, String customerId, String compId, String customerName,String customerPortrait) {
        //头像存入数据库
        if(!this.customerInfoExists(db, customerId, compId)){
            // Works as an upsert keyed on (customerId, compId): a new pair is inserted, and an
            // existing pair has its name and portrait overwritten.
            ContentValues cv  = new ContentValues();
            cv.put("compId", compId);
            cv.put("customerId", customerId);
            cv.put("customerName", customerName);
            cv.put("customerPortrait", customerPortrait);
            db.insert("customerInfo", null, cv);
        }else{//头像重新设置
            ContentValues cv  = new ContentValues();
            cv.put("compId", compId);
            cv.put("customerId", customerId);
            cv.put("customerName", customerName);
            cv.put("customerPortrait", customerPortrait);
            db.update("customerInfo", cv, "customerId=? and compId=?", new String[]{customerId, compId});
        }
    }

    //检查客服信息是否存在
    public boolean customerInfoExists(SQLiteDatabase db, String customerId, String compId){
        // A missing or "null" id is only logged through KSUtil.print together with a
        // NullPointerException, and the query still runs.
        if ("null".equals(compId) || "null".equals(customerId) || compId == null || customerId == null) {
            KSUtil.print("检测客服信息是否存在, customerId、compId为空", new NullPointerException());
        }
        Cursor cr = db.rawQuery("select * from customerInfo where customerId=? and compId=?", new String[]{customerId, compId});
        int count = cr.getCount();
        cr.close();
        // Any matching row counts as existing.
        return count > 0;
    }

    //检查对话记录是否存在
    public boolean dialogRecordExists(SQLiteDatabase db, Long recId, String addTime, String senderName, String content, Integer recType, String localId, String compId){
        if ("null".equals(compId) || compId == null) {
            KSUtil.print("保存SDK访客记录compId为空", new NullPointerException());
        }
        Cursor cr;
        // Uses one of two match keys. With a localId, it matches recId, localId and compId.
        // Without one, it matches recId, addTime, content, recType and compId.
        if(StringUtil.isNotEmpty(localId)){
            cr = db.rawQuery("select * from dialogRecord where recId=? and localId=? and compId=?", new String[]{recId.toString(), localId, compId});
        }else{
            cr = db.rawQuery("select * from dialogRecord where recId=? and addTime=? and recContent=? and recType=? and compId=? ", new String[]{recId.toString(), addTime, content, recType.toString(), compId});
        }
        int count = cr.getCount();
        cr.close();
        return count > 0;
    }

    //删除记录
    public void deleteDialogRecord(String localId){
        // Deletes every row carrying this localId.
        SQLiteDatabase db=this.getWritableDatabase();
        db.delete("dialogRecord", "localId=?", new String[]{localId});
    }

    //查询本地数据库SDK访客记录 根据localID
    public ModelDialogRecord getDialogRecordByLocalId(String localId){
        SQLiteDatabase db=this.getWritableDatabase();
        ModelDialogRecord record = null;
        if(StringUtil.isNotEmpty(localId)){
            // select * returns the columns in table order: 0 id, 1 recId, 2 visitorId, 3 compId,
            // through 9 localId. Only the first match is read, and an empty localId or no match
            // yields null.
            Cursor cr = db.rawQuery("select * from dialogRecord where localId=?", new String[]{localId});
            if(cr.getCount()>0){
                record = new ModelDialogRecord();
                cr.moveToPosition(0);
                record.setRecId(cr.getLong(1));
                record.setVisitorId(cr.getString(2));
                record.setCompId(cr.getInt(3));
                record.setCustomerId(cr.getInt(4));
                record.setSenderName(cr.getString(5));
                record.setRecType(cr.getInt(6));
                record.setRecContent(cr.getString(7));
                record.setAddTime(cr.getString(8));
                record.setLocalId(cr.getString(9));
                cr.close();
                return record;
            }
            cr.close();
        }
        return null;
    }

    /**
     * 根据条件 查询数据库历史消息列表
     * @param visitorId 访客 id
     * @param lastTime 最后 消息时间
     * @return 符合条件的消息list
     */
    public List queryRecentDialogRecords(String visitorId, String lastTime, String compId) {
        SQLiteDatabase db=this.getWritableDatabase();
        StringBuilder sql = new StringBuilder();
        List<ModelDialogRecord> result = new ArrayList<ModelDialogRecord>();
        String[] param = {};
        // The inner query picks the 20 newest records for this visitor and company, and the outer
        // query puts them back oldest-first, with id breaking ties. Passing the oldest shown
        // addTime as lastTime returns the previous 20.
        sql.append("select * from(");
        sql.append("select id,recId,customerId,senderName,recType,recContent,addTime,localId,compId from ");
        sql.append("dialogRecord");
        sql.append(" where visitorId=? and compId=?");
        if(StringUtil.isNotEmpty(lastTime)){
            // The bound is exclusive and compares addTime with the text that datetime() produces
            // from lastTime.
            sql.append(" and addTime<datetime(?)");
            // The array order (visitorId, compId, lastTime) must follow the order of the ?
            // placeholders.
            param = new String[]{visitorId, compId, lastTime};
        }else{
            param = new String[]{visitorId, compId};
        }
        sql.append(" order by addTime desc limit ");
        sql.append(20);
        sql.append(" ) order by addTime asc,id asc");
        KSUtil.print("查询本地聊天记录 visitorId:" +visitorId +"  lastTime:" + lastTime);
        KSUtil.print("查询本地聊天记录 sql:" +sql.toString());
        Cursor cr = db.rawQuery(sql.toString(),param);
        if(cr.moveToFirst()){
            for(int i=0; i<cr.getCount();i++){
                // Positions follow the inner SELECT list with id at 0 skipped; visitorId is not
                // selected, so it is never set on these records.
                cr.moveToPosition(i);
                ModelDialogRecord record = new ModelDialogRecord();
                record.setRecId(cr.getLong(1));
                record.setCustomerId(cr.getInt(2));
                record.setSenderName(cr.getString(3));
                record.setRecType(cr.getInt(4));
                record.setRecContent(cr.getString(5));
                record.setAddTime(cr.getString(6));
                record.setLocalId(cr.getString(7));
                record.setCompId(cr.getInt(8));
                result.add(record);
            }
        }
        cr.close();
        return result;
    }

    /**
     * 获取聊天记录 最有一条消息的 添加时间
     * @return
     */
    public String getLastAddTime(){
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            // Picks the newest addTime, using id to break ties between equal times.
            Cursor cr = db.rawQuery("select addTime from dialogRecord order by addtime desc,id desc limit 1", null);
            cr.moveToFirst();
            // An empty table returns "", while a failing query falls through to null, which lets
            // callers tell the two apart.
            String lastAddTime = "";
            if (cr.getCount() > 0) {
                lastAddTime = cr.getString(0);
            }
            cr.close();
            return lastAddTime;
        } catch (Exception e) {
            // a failed query yields null
        }
        return null;
    }
}
