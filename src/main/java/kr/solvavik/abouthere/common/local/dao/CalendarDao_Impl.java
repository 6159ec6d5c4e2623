/*
 * Stores and reads rows of the Calendar table, where each row holds a service type and a page
 * saved as enum-name text, a schedule saved as JSON text, and an optional integer person value.
 * Every write is a suspending call that runs through CoroutinesRoom.execute inside its own
 * database transaction. Reads come in two forms: a one-shot suspending lookup by service type, and
 * a Flow that runs the query again whenever the Calendar table changes. All binds and cursor reads
 * share the enum-to-text helpers at the end of the class and the lazily fetched schedule
 * converter.
 */
package kr.solvavik.abouthere.common.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kr.solvavik.abouthere.common.data.model.local.CalendarEntity;
import kr.solvavik.abouthere.common.data.model.local.ScheduleEntity;
import kr.solvavik.abouthere.common.local.converter.ScheduleTypeConverter;
import kr.solvavik.abouthere.core.base.model.ServiceType;
import kr.solvavik.abouthere.core.base.model.internal.Page;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarDao_Impl implements CalendarDao {
  // Database behind every statement, every transaction and the schedule converter lookup.
  public final RoomDatabase __db;

  // INSERT OR REPLACE means a new row that breaks a uniqueness constraint replaces the old row
  // instead of failing the insert.
  public final EntityInsertionAdapter<CalendarEntity> __insertionAdapterOfCalendarEntity;

  // Binds only serviceType, so a delete removes any row with that service type, whatever its page,
  // schedule or person values are.
  public final EntityDeletionOrUpdateAdapter<CalendarEntity> __deletionAdapterOfCalendarEntity;

  // Matches rows by serviceType and rewrites all four columns from the given entity.
  public final EntityDeletionOrUpdateAdapter<CalendarEntity> __updateAdapterOfCalendarEntity;

  // Shared statements are compiled once and then borrowed with acquire and returned with release
  // on each call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteCalendar;

  public final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Stays null until the first call to getScheduleTypeConverter, which fills it from the database.
  public ScheduleTypeConverter __scheduleTypeConverter;

  public CalendarDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarEntity = new EntityInsertionAdapter<CalendarEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Calendar` (`serviceType`,`page`,`schedule`,`person`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CalendarEntity value) {
        // The helpers switch on the enum, and switching on a null enum throws
        // NullPointerException, so service type and page must both be set.
        statement.bindString(1, __ServiceType_enumToString(value.getServiceType()));
        statement.bindString(2, __Page_enumToString(value.getPage()));
        // The converter turns the schedule into JSON text. A null result is stored as SQL NULL
        // instead of being passed to bindString.
        final String _tmp = getScheduleTypeConverter().scheduleToJson(value.getSchedule());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // person is a boxed Integer. Null becomes SQL NULL, and any other value is widened to long
        // for bindLong.
        if (value.getPerson() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getPerson());
        }
      }
    };
    this.__deletionAdapterOfCalendarEntity = new EntityDeletionOrUpdateAdapter<CalendarEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Calendar` WHERE `serviceType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CalendarEntity value) {
        // Position 1 is the WHERE value, and it is the only thing bound.
        statement.bindString(1, __ServiceType_enumToString(value.getServiceType()));
      }
    };
    this.__updateAdapterOfCalendarEntity = new EntityDeletionOrUpdateAdapter<CalendarEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement. Positions 1 and 5 take the
        // same service type, so an update can never move a row to another service type.
        return "UPDATE OR ABORT `Calendar` SET `serviceType` = ?,`page` = ?,`schedule` = ?,`person` = ? WHERE `serviceType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CalendarEntity value) {
        statement.bindString(1, __ServiceType_enumToString(value.getServiceType()));
        statement.bindString(2, __Page_enumToString(value.getPage()));
        final String _tmp = getScheduleTypeConverter().scheduleToJson(value.getSchedule());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (value.getPerson() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getPerson());
        }
        // This WHERE value comes from the same entity as position 1. The matching row keeps its
        // serviceType, and only page, schedule and person change.
        statement.bindString(5, __ServiceType_enumToString(value.getServiceType()));
      }
    };
    // Deletes the same rows as the deletion adapter, but takes a bare ServiceType, so no full
    // entity is needed.
    this.__preparedStmtOfDeleteCalendar = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Calendar WHERE serviceType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Calendar";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Names the converter that must be registered on the database. Otherwise
    // getScheduleTypeConverter cannot get an instance from __db.
    return Arrays.<Class<?>>asList(ScheduleTypeConverter.class);
  }

  @Override
  public Object insertCalendar(final CalendarEntity calendarEntity,
      final Continuation<? super Unit> continuation) {
    // The true flag marks a write inside a transaction. If insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the write back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalendarEntity.insert(calendarEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOfCoroutines(final CalendarEntity[] list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole array is inserted in one transaction, so either all rows are stored or none
          // are. An empty array commits no changes.
          __insertionAdapterOfCalendarEntity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteOfCoroutines(final CalendarEntity[] list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is deleted by its serviceType. An entity with no matching row deletes
          // nothing and does not throw, and the affected-row count is not returned to the caller.
          __deletionAdapterOfCalendarEntity.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateOfCoroutines(final CalendarEntity[] list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity whose serviceType matches no row changes nothing. A constraint violation
          // aborts the statement, throws, and rolls back the whole batch.
          __updateAdapterOfCalendarEntity.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteCalendar(final ServiceType serviceType,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is borrowed before the transaction starts and given back in the outer
        // finally. That way it is released even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCalendar.acquire();
        int _argIndex = 1;
        // Uses the same enum-to-text mapping as inserts, so the WHERE text matches the stored text
        // exactly.
        _stmt.bindString(_argIndex, __ServiceType_enumToString(serviceType));
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteCalendar.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAllCalendar(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same borrow-and-release order as deleteCalendar. With no WHERE clause, every row in
        // Calendar is removed.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<CalendarEntity>> getAllCalendarFlow() {
    final String _sql = "SELECT * FROM Calendar";
    // Acquired once for the whole life of the Flow and released only in the callable's finalize.
    // The callable runs again on every table change, so it must not release the query itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction. Listing the "Calendar" table makes any
    // committed write to it trigger a new query and a fresh full list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Calendar"}, new Callable<List<CalendarEntity>>() {
      @Override
      @NonNull
      public List<CalendarEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
          // The cursor's row count sizes the list up front. An empty table gives an empty list,
          // not null.
          final List<CalendarEntity> _result = new ArrayList<CalendarEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CalendarEntity _item;
            final ServiceType _tmpServiceType;
            // Stored text is mapped back to the enum. Text that matches no constant throws
            // IllegalArgumentException, so that query run fails instead of skipping the row.
            _tmpServiceType = __ServiceType_stringToEnum(_cursor.getString(_cursorIndexOfServiceType));
            final Page _tmpPage;
            _tmpPage = __Page_stringToEnum(_cursor.getString(_cursorIndexOfPage));
            final ScheduleEntity _tmpSchedule;
            final String _tmp;
            // A NULL schedule column reaches the converter as null, and the converter decides what
            // the entity gets.
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchedule);
            }
            _tmpSchedule = getScheduleTypeConverter().jsonToSchedule(_tmp);
            final Integer _tmpPerson;
            // isNull is checked first because getInt returns 0 for NULL, which would hide a
            // missing person value.
            if (_cursor.isNull(_cursorIndexOfPerson)) {
              _tmpPerson = null;
            } else {
              _tmpPerson = _cursor.getInt(_cursorIndexOfPerson);
            }
            _item = new CalendarEntity(_tmpServiceType,_tmpPage,_tmpSchedule,_tmpPerson);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getCalendarByServiceType(final ServiceType serviceType,
      final Continuation<? super CalendarEntity> continuation) {
    final String _sql = "SELECT * FROM Calendar WHERE serviceType = ?";
    // The second argument, 1, is the number of placeholders in the SQL, and it is bound just
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __ServiceType_enumToString(serviceType));
    // The signal is passed to execute so that cancelling the calling coroutine can stop a query
    // that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CalendarEntity>() {
      @Override
      @Nullable
      public CalendarEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
          final CalendarEntity _result;
          // Only the first row is read. With no matching row the result is null, and any further
          // matching rows are ignored.
          if (_cursor.moveToFirst()) {
            final ServiceType _tmpServiceType;
            _tmpServiceType = __ServiceType_stringToEnum(_cursor.getString(_cursorIndexOfServiceType));
            final Page _tmpPage;
            _tmpPage = __Page_stringToEnum(_cursor.getString(_cursorIndexOfPage));
            final ScheduleEntity _tmpSchedule;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchedule);
            }
            _tmpSchedule = getScheduleTypeConverter().jsonToSchedule(_tmp);
            final Integer _tmpPerson;
            if (_cursor.isNull(_cursorIndexOfPerson)) {
              _tmpPerson = null;
            } else {
              _tmpPerson = _cursor.getInt(_cursorIndexOfPerson);
            }
            _result = new CalendarEntity(_tmpServiceType,_tmpPage,_tmpSchedule,_tmpPerson);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow query, this statement serves one read only, so it is released as soon
          // as the cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Writes each constant's exact name, so Page.Ticket becomes "Ticket". Renaming a constant would
  // make rows already stored under the old name unreadable through __Page_stringToEnum.
  public final String __Page_enumToString(@NonNull final Page _value) {
    switch (_value) {
      case CSRP:
      return "CSRP";
      case CategoryHome:
      return "CategoryHome";
      case Category:
      return "Category";
      case Search:
      return "Search";
      case Building:
      return "Building";
      case Detail:
      return "Detail";
      case Nearby:
      return "Nearby";
      case Recommend:
      return "Recommend";
      case GroupList:
      return "GroupList";
      case Ticket:
      return "Ticket";
      case EliteCategory:
      return "EliteCategory";
      case BlackList:
      return "BlackList";
      case BlackBuilding:
      return "BlackBuilding";
      case BlackDetail:
      return "BlackDetail";
      case AROUND:
      return "AROUND";
      case ZZIM:
      return "ZZIM";
      case Map:
      return "Map";
      case FOREIGN:
      return "FOREIGN";
      case ForeignList:
      return "ForeignList";
      case ForeignBuilding:
      return "ForeignBuilding";
      case ForeignItemCardList:
      return "ForeignItemCardList";
      case SpaceRental:
      return "SpaceRental";
      case SpaceBuilding:
      return "SpaceBuilding";
      case SpaceDetail:
      return "SpaceDetail";
      case Planning:
      return "Planning";
      case WebView:
      return "WebView";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The match is exact and case-sensitive: "Ticket" gives Page.Ticket, but "ticket" falls to
  // default and throws.
  public final Page __Page_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "CSRP":
      return Page.CSRP;
      case "CategoryHome":
      return Page.CategoryHome;
      case "Category":
      return Page.Category;
      case "Search":
      return Page.Search;
      case "Building":
      return Page.Building;
      case "Detail":
      return Page.Detail;
      case "Nearby":
      return Page.Nearby;
      case "Recommend":
      return Page.Recommend;
      case "GroupList":
      return Page.GroupList;
      case "Ticket":
      return Page.Ticket;
      case "EliteCategory":
      return Page.EliteCategory;
      case "BlackList":
      return Page.BlackList;
      case "BlackBuilding":
      return Page.BlackBuilding;
      case "BlackDetail":
      return Page.BlackDetail;
      case "AROUND":
      return Page.AROUND;
      case "ZZIM":
      return Page.ZZIM;
      case "Map":
      return Page.Map;
      case "FOREIGN":
      return Page.FOREIGN;
      case "ForeignList":
      return Page.ForeignList;
      case "ForeignBuilding":
      return Page.ForeignBuilding;
      case "ForeignItemCardList":
      return Page.ForeignItemCardList;
      case "SpaceRental":
      return Page.SpaceRental;
      case "SpaceBuilding":
      return Page.SpaceBuilding;
      case "SpaceDetail":
      return Page.SpaceDetail;
      case "Planning":
      return Page.Planning;
      case "WebView":
      return Page.WebView;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Same scheme as the Page helper, so ServiceType.SPACE_RENTAL is stored as "SPACE_RENTAL". This
  // text is also the value used in every WHERE clause.
  public final String __ServiceType_enumToString(@NonNull final ServiceType _value) {
    switch (_value) {
      case BUILDING:
      return "BUILDING";
      case ACTIVITY:
      return "ACTIVITY";
      case SPACE_RENTAL:
      return "SPACE_RENTAL";
      case FOREIGN_BUILDING:
      return "FOREIGN_BUILDING";
      case AIR_TOUR:
      return "AIR_TOUR";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the helper above, and just as exact: "AIR_TOUR" gives ServiceType.AIR_TOUR, and any
  // other spelling throws IllegalArgumentException.
  public final ServiceType __ServiceType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "BUILDING":
      return ServiceType.BUILDING;
      case "ACTIVITY":
      return ServiceType.ACTIVITY;
      case "SPACE_RENTAL":
      return ServiceType.SPACE_RENTAL;
      case "FOREIGN_BUILDING":
      return ServiceType.FOREIGN_BUILDING;
      case "AIR_TOUR":
      return ServiceType.AIR_TOUR;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // synchronized so that binds or reads running at the same time on different threads fetch the
  // converter only once and all see the same cached instance.
  public final synchronized ScheduleTypeConverter getScheduleTypeConverter() {
    if (__scheduleTypeConverter == null) {
      __scheduleTypeConverter = __db.getTypeConverter(ScheduleTypeConverter.class);
    }
    return __scheduleTypeConverter;
  }
}
