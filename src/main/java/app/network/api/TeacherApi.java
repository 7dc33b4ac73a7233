/*
 * Declares the Retrofit service contract the teacher client uses for its backend, whose paths all
 * begin with index.php/api; Retrofit builds each HTTP call from a method's annotations at runtime.
 * Most calls identify the caller by sending user_id and user_token with every request, as form
 * fields for POST or as query parameters for GET. Only the two upload calls, qryVersion, login,
 * qryBannerAndClassify, downloadFile and qryProtocol omit them. Results arrive as RxJava Single
 * values, except the Observable upload variant and the streaming download Call. Many profile edits
 * share the teacher/update endpoint and differ only in which form keys they send.
 */
package app.network.api;

import com.welvozo.langguo.bean.resp.AfterClassListResp;
import com.welvozo.langguo.bean.resp.AlbumResp;
import com.welvozo.langguo.bean.resp.BankResp;
import com.welvozo.langguo.bean.resp.BankcardResp;
import com.welvozo.langguo.bean.resp.BannerAndClassifyResp;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.bean.resp.CourseDetailResp;
import com.welvozo.langguo.bean.resp.CourseRankResp;
import com.welvozo.langguo.bean.resp.EduExperResp;
import com.welvozo.langguo.bean.resp.EvaluateListResp;
import com.welvozo.langguo.bean.resp.FaqDetailResp;
import com.welvozo.langguo.bean.resp.FaqResp;
import com.welvozo.langguo.bean.resp.FocusResp;
import com.welvozo.langguo.bean.resp.HangFeedbackResp;
import com.welvozo.langguo.bean.resp.HomeInfoResp;
import com.welvozo.langguo.bean.resp.InviteResp;
import com.welvozo.langguo.bean.resp.LoginResp;
import com.welvozo.langguo.bean.resp.MineResp;
import com.welvozo.langguo.bean.resp.MyClassInfoResp;
import com.welvozo.langguo.bean.resp.MyClassListResp;
import com.welvozo.langguo.bean.resp.MyInfoResp;
import com.welvozo.langguo.bean.resp.MyInvitedResp;
import com.welvozo.langguo.bean.resp.MyStudentResp;
import com.welvozo.langguo.bean.resp.PriceRangeResp;
import com.welvozo.langguo.bean.resp.ProtocolResp;
import com.welvozo.langguo.bean.resp.ReceivePhoneResp;
import com.welvozo.langguo.bean.resp.SearchResp;
import com.welvozo.langguo.bean.resp.StudentDetailResp;
import com.welvozo.langguo.bean.resp.StudentListResp;
import com.welvozo.langguo.bean.resp.SystemNoticeResp;
import com.welvozo.langguo.bean.resp.TagsResp;
import com.welvozo.langguo.bean.resp.TeachCertifiResp;
import com.welvozo.langguo.bean.resp.TeacherCourseResp;
import com.welvozo.langguo.bean.resp.TeacherHomeResp;
import com.welvozo.langguo.bean.resp.TeacherRankResp;
import com.welvozo.langguo.bean.resp.TopicResp;
import com.welvozo.langguo.bean.resp.TradingResp;
import com.welvozo.langguo.bean.resp.UploadFileResp;
import com.welvozo.langguo.bean.resp.VersionResp;
import com.welvozo.langguo.bean.resp.WithdrawResp;
import com.welvozo.langguo.bean.resp.WorkExperResp;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Every path here is relative with no leading slash, so Retrofit resolves it against the base URL
 * of whatever Retrofit instance creates this interface. The Single and Observable return types
 * only work if that instance has an RxJava 2 call adapter registered. Every argument is a String,
 * so ids, prices and page numbers must be formatted by the caller. A null argument to a Field or
 * Query is left out of the request, while an empty string is still sent as an empty value.
 */
public interface TeacherApi {
    /**
     * Sends the caller-built body as-is, so the content type and any multipart layout come from
     * the RequestBody itself. No credential fields are added here, so anything the server needs
     * must already be inside that body.
     */
    @POST("index.php/api/common.upload/do_upload")
    Single<UploadFileResp> uploadFile(@Body RequestBody param);

    /**
     * Same path and body as uploadFile; only the reactive type differs, so subscribers receive the
     * one response through an Observable instead of a Single.
     */
    @POST("index.php/api/common.upload/do_upload")
    Observable<UploadFileResp> uploadFileProgress(@Body RequestBody param);

    /**
     * The form field platform is the only input, and no user_id or user_token is sent, so this
     * call does not depend on values from an earlier request.
     */
    @POST("index.php/api/common.version/get_new_version")
    @FormUrlEncoded
    Single<VersionResp> qryVersion(@Field("platform") String platform);

    /**
     * A GET with code as its single query parameter and no user_id or user_token, unlike almost
     * every other call in this interface.
     */
    @GET("index.php/api/v1_0_teacher.login/do_login")
    Single<LoginResp> login(@Query("code") String code);

    /**
     * Reads certification data through GET, so user_id and user_token travel in the query string
     * rather than in a form body.
     */
    @GET("index.php/api/v1_0_teacher.teacher/certificate")
    Single<TeachCertifiResp> qryTeachCertifi(@Query("user_id") String userId, @Query("user_token") String userToken);

    /**
     * The first of many methods that POST to teacher/update. Each sends user_id and user_token
     * plus its own subset of keys, so the request itself differs only by which fields are present.
     * Passing null for teflImg or teflNumber drops that key from the form, while an empty string
     * still sends it with an empty value.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/update")
    Single<BaseResp> updateInfoTefl(@Field("user_id") String userId,
                                                  @Field("user_token") String userToken,
                                                  @Field("tefl_img") String teflImg,
                                                  @Field("tefl_number") String teflNumber);
    /**
     * Same shape as updateInfoTefl, but for the tesol_img and tesol_number pair.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/update")
    Single<BaseResp> updateInfoTesol(@Field("user_id") String userId,
                                                  @Field("user_token") String userToken,
                                                  @Field("tesol_img") String tesolImg,
                                                  @Field("tesol_number") String tesolNumber);
    /**
     * Same shape as updateInfoTefl, but for the teacher_img and teacher_number pair.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/update")
    Single<BaseResp> updateInfoTeacherCertifi(@Field("user_id") String userId,
                                                  @Field("user_token") String userToken,
                                                  @Field("teacher_img") String teacherImg,
                                                  @Field("teacher_number") String teacherNumber);

    /**
     * Fetches one student's detail by student_id, sent alongside the caller's own user_id and
     * user_token.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.student/show")
    Single<StudentDetailResp> qryStudentDetail(@Field("user_id") String userId,
                                              @Field("user_token") String userToken,
                                              @Field("student_id") String studentId);

    /**
     * Pages through one student's course log; the caller formats both numbers, for example page
     * "2" and page_size "20". It returns AfterClassListResp, the same type as qryAfterClassList,
     * so both lists share one response shape.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.student/courselog")
    Single<AfterClassListResp> qryStudentRecord(@Field("user_id") String userId,
                                                @Field("user_token") String userToken,
                                                @Field("student_id") String studentId,
                                                @Field("page") String page,
                                                @Field("page_size") String pageSize);

    /**
     * Takes only the caller's credentials; no paging or filter fields are sent.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.topic/index")
    Single<TopicResp> qryTopic(@Field("user_id") String userId,
                               @Field("user_token") String userToken);

    /**
     * The rank string is passed through untouched. qryCourseRank sends the same three keys to
     * ranking/course and differs only in path and response type.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.ranking/teacher")
    Single<TeacherRankResp> qryTeacherRank(@Field("user_id") String userId,
                                           @Field("user_token") String userToken,
                                           @Field("rank") String rank);

    /**
     * Course counterpart of qryTeacherRank, with the same three fields and a different path and
     * result type.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.ranking/course")
    Single<CourseRankResp> qryCourseRank(@Field("user_id") String userId,
                                           @Field("user_token") String userToken,
                                           @Field("rank") String rank);
    /**
     * Lists the caller's students with paging plus two filters, username and is_exclusive. Passing
     * null for a filter omits that key entirely, whereas an empty string sends it blank.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.student/index")
    Single<MyStudentResp> qryMyStudent(@Field("user_id") String userId,
                                         @Field("user_token") String userToken,
                                        @Field("page") String page,
                                        @Field("page_size") String pageSize,
                                        @Field("username") String username,
                                        @Field("is_exclusive") String isExclusive);
    /**
     * Sets exclusive_price for one student_id. The price is a caller-formatted string, so its unit
     * and decimal form are whatever the caller writes.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.student/exclusive")
    Single<BaseResp> postPrivatePrice(@Field("user_id") String userId,
                                                         @Field("user_token") String userToken,
                                      @Field("student_id") String studentId,
                                      @Field("exclusive_price") String exclusivePrice);

    /**
     * Deletes the course named by course_id. The result is only a BaseResp, so the caller learns
     * the outcome but gets no updated course list back.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.course/delete")
    Single<BaseResp> deleteClass(@Field("user_id") String userId,
                                 @Field("user_token") String userToken,
                                 @Field("course_id") String courseId);

    /**
     * Same three fields as deleteClass, but posted to course/top; only the path decides which
     * action the server takes.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.course/top")
    Single<BaseResp> postTopClass(@Field("user_id") String userId,
                                 @Field("user_token") String userToken,
                                 @Field("course_id") String courseId);

    /**
     * Only course_id is sent, with no status value, so the request itself does not say which sale
     * state the course should move to.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.course/sale")
    Single<BaseResp> updateClassStatus(@Field("user_id") String userId,
                                 @Field("user_token") String userToken,
                                 @Field("course_id") String courseId);

    /**
     * Posts a single msg_id to message/read; qrySystemNotice below pages through message/index.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.message/read")
    Single<BaseResp> postReadSystemNotice(@Field("user_id") String userId,
                                       @Field("user_token") String userToken,
                                       @Field("msg_id") String msgId);

    /**
     * Paged message list, with page and page_size sent as caller-formatted strings.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.message/index")
    Single<SystemNoticeResp> qrySystemNotice(@Field("user_id") String userId,
                                     @Field("user_token") String userToken,
                                             @Field("page") String page,
                                             @Field("page_size") String pageSize);

    /**
     * Keyed by call_log_id rather than by a course or student id; postClassFeedback and
     * deleteClassFeedback take the same key.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.answer/hang")
    Single<HangFeedbackResp> qryHangFeedback(@Field("user_id") String userId,
                                             @Field("user_token") String userToken,
                                             @Field("call_log_id") String callLogId);

    /**
     * Posts free text under teacher_feedback for one call_log_id. Retrofit form-encodes the text,
     * so spaces and symbols are escaped automatically.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.courselog/feedback")
    Single<BaseResp> postClassFeedback(@Field("user_id") String userId,
                                       @Field("user_token") String userToken,
                                       @Field("teacher_feedback") String teacherFeedback,
                                       @Field("call_log_id") String callLogId);
    /**
     * Removes feedback for call_log_id through courselog/delete and sends no feedback text.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.courselog/delete")
    Single<BaseResp> deleteClassFeedback(@Field("user_id") String userId,
                                       @Field("user_token") String userToken,
                                       @Field("call_log_id") String callLogId);

    /**
     * Despite the edit path, this returns MyClassInfoResp data for course_id, while
     * updateClassInfo sends changes to course/update.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.course/edit")
    Single<MyClassInfoResp> qryMyClassInfo(@Field("user_id") String userId,
                                           @Field("user_token") String userToken,
                                           @Field("course_id") String courseId);

    /**
     * Sends the full course form: the same eight content fields as postNewClass plus course_id to
     * select the course. cover, imgs and course_time are single strings, so lists or times must be
     * encoded into one string by the caller, and a null argument drops that key from the form.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.course/update")
    Single<BaseResp> updateClassInfo(@Field("user_id") String userId,
                                     @Field("user_token") String userToken,
                                     @Field("course_id") String courseId,
                                     @Field("title") String title,
                                     @Field("classify_id") String classifyId,
                                     @Field("is_repeat") String isRepeat,
                                     @Field("course_time") String courseTime,
                                     @Field("default_price") String defaultPrice,
                                     @Field("intro") String intro,
                                     @Field("cover") String cover,
                                     @Field("imgs") String imgs);

    /**
     * Posts student_id to follow/student. No on/off field is sent, so the request does not state
     * whether following is being added or removed.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.follow/student")
    Single<BaseResp> postFocusStudent(@Field("user_id") String userId,
                                      @Field("user_token") String userToken,
                                      @Field("student_id") String studentId);

    /**
     * Posts to message/letter with teacher_id, not student_id, alongside the caller's credentials.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.message/letter")
    Single<BaseResp> postChat(@Field("user_id") String userId,
                              @Field("user_token") String userToken,
                              @Field("teacher_id") String teacherId);

    /**
     * Requests a cash-out of price as a caller-formatted string; qryWithdraw reads the wallet's
     * cash data through GET.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.wallet/cash")
    Single<BaseResp> postWithdraw(@Field("user_id") String userId,
                                  @Field("user_token") String userToken,
                                  @Field("price") String price);

    /**
     * A GET wallet call, so the credentials go into the query string.
     */
    @GET("index.php/api/v1_0_teacher.wallet/cashIndex")
    Single<WithdrawResp> qryWithdraw(@Query("user_id") String userId,
                                     @Query("user_token") String userToken);

    /**
     * Posts neteasy_name with the credentials to answer/answer and yields a ReceivePhoneResp.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.answer/answer")
    Single<ReceivePhoneResp> receivePhone(@Field("user_id") String userId,
                                          @Field("user_token") String userToken,
                                          @Field("neteasy_name") String neteasyName);
    /**
     * Paged course-log list filtered by is_handle. It shares AfterClassListResp with
     * qryStudentRecord, so both can be parsed the same way.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.courselog/index")
    Single<AfterClassListResp> qryAfterClassList(@Field("user_id") String userId,
                                                 @Field("user_token") String userToken,
                                                 @Field("is_handle") String isHandle,
                                                 @Field("page") String page,
                                                 @Field("page_size") String pageSize);

    /**
     * Takes no arguments and targets a v1_0_student path rather than a teacher path, so it sends
     * no credentials at all.
     */
    @GET("index.php/api/v1_0_student.index/index")
    Single<BannerAndClassifyResp> qryBannerAndClassify();

    /**
     * Filtered by classify_id, it returns FocusResp, the same type as qryFocus and qryFans.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/classify")
    Single<FocusResp> qryTeacherList(@Field("user_id") String userId,
                                     @Field("user_token") String userToken,
                                     @Field("classify_id") String classifyId);

    /**
     * Sends keyword as a form field, so Retrofit URL-encodes it in the body; a null keyword omits
     * the key.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.search/index")
    Single<SearchResp> qrySearch(@Field("user_id") String userId,
                                 @Field("user_token") String userToken,
                                 @Field("keyword") String keyword);

    /**
     * Loads home data for teacher_id, which is sent separately from the caller's own user_id and
     * can differ from it.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/show")
    Single<TeacherHomeResp> qryTeacherHome(@Field("user_id") String userId,
                                           @Field("user_token") String userToken,
                                           @Field("teacher_id") String teacherId);

    /**
     * Uses GET with query parameters, unlike the neighbouring course calls that POST forms.
     */
    @GET("index.php/api/v1_0_teacher.course/show")
    Single<CourseDetailResp> qryCourseDetail(@Query("user_id") String userId,
                                             @Query("user_token") String userToken,
                                             @Query("course_id") String courseId);

    /**
     * Paged evaluations for teacher_id; qryCourseEvaluateList is the course-scoped counterpart
     * with the same response type.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/evaluate")
    Single<EvaluateListResp> qryStudentEvaluate(@Field("user_id") String userId,
                                                @Field("user_token") String userToken,
                                                @Field("teacher_id") String teacherId,
                                                @Field("page") String page,
                                                @Field("page_size") String pageSize);

    /**
     * Paged students of teacher_id; qryCourseStudentList returns the same StudentListResp keyed by
     * course_id instead.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/student")
    Single<StudentListResp> qryStudentList(@Field("user_id") String userId,
                                           @Field("user_token") String userToken,
                                           @Field("teacher_id") String teacherId,
                                           @Field("page") String page,
                                           @Field("page_size") String pageSize);

    /**
     * Same paging fields as qryStudentList, but scoped by course_id through course/student.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.course/student")
    Single<StudentListResp> qryCourseStudentList(@Field("user_id") String userId,
                                           @Field("user_token") String userToken,
                                           @Field("course_id") String courseId,
                                           @Field("page") String page,
                                           @Field("page_size") String pageSize);

    /**
     * Same paging fields as qryStudentEvaluate, but scoped by course_id through course/evaluate.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.course/evaluate")
    Single<EvaluateListResp> qryCourseEvaluateList(@Field("user_id") String userId,
                                                @Field("user_token") String userToken,
                                                @Field("course_id") String courseId,
                                                @Field("page") String page,
                                                @Field("page_size") String pageSize);

    /**
     * Returns the courses of teacher_id without paging, since no page fields are sent.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/course")
    Single<TeacherCourseResp> qryTeacherCourse(@Field("user_id") String userId,
                                               @Field("user_token") String userToken,
                                               @Field("teacher_id") String teacherId);

    /**
     * Profile summary keyed only by the caller's credentials.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/self")
    Single<MineResp> qryMine(@Field("user_id") String userId,
                             @Field("user_token") String userToken);

    /**
     * Paged list of the caller's own courses from course/index.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.course/index")
    Single<MyClassListResp> qryMyClassList(@Field("user_id") String userId,
                                           @Field("user_token") String userToken,
                                           @Field("page") String page,
                                           @Field("page_size") String pageSize);

    /**
     * GET read from teacher/index, with the credentials sent in the query string.
     */
    @GET("index.php/api/v1_0_teacher.teacher/index")
    Single<MyInfoResp> qryMyInfo(@Query("user_id") String userId,
                                 @Query("user_token") String userToken);

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * Form POST with credentials only; qryFAQDetail fetches one entry by faq_id. The coursefaq
     * pair below mirrors these two with different paths and the same response types.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.faq/index")
    Single<FaqResp> qryFAQ(@Field("user_id") String userId,
                           @Field("user_token") String userToken);

    /**
     * Single FAQ entry selected by faq_id.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.faq/show")
    Single<FaqDetailResp> qryFAQDetail(@Field("user_id") String userId,
                                       @Field("user_token") String userToken,
                                       @Field("faq_id") String faqId);

    /**
     * Course FAQ list; it reuses FaqResp, so the same parsing serves both FAQ lists.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.coursefaq/index")
    Single<FaqResp> qryCourseFAQ(@Field("user_id") String userId,
                                 @Field("user_token") String userToken);

    /**
     * Single course FAQ entry by faq_id, returning the same FaqDetailResp as qryFAQDetail.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.coursefaq/show")
    Single<FaqDetailResp> qryCourseFAQDetail(@Field("user_id") String userId,
                                             @Field("user_token") String userToken,
                                             @Field("faq_id") String faqId);

    /**
     * Needs only type and sends no user_id or user_token.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.tip/show")
    Single<ProtocolResp> qryProtocol(@Field("type") String type);
    /**
     * Paged follow list filtered by type; qryFans posts identical keys to follow/fans.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.follow/index")
    Single<FocusResp> qryFocus(@Field("user_id") String userId,
                               @Field("user_token") String userToken,
                               @Field("type") String type,
                               @Field("page") String page,
                               @Field("page_size") String pageSize);

    /**
     * Same five keys as qryFocus, posted to follow/fans, and returns the same FocusResp.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.follow/fans")
    Single<FocusResp> qryFans(@Field("user_id") String userId,
                               @Field("user_token") String userToken,
                               @Field("type") String type,
                              @Field("page") String page,
                              @Field("page_size") String pageSize);

    /**
     * Posts teacher_id to follow/teacher; postFocusStudent is the equivalent call keyed by
     * student_id.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.follow/teacher")
    Single<BaseResp> postFocusTeacher(@Field("user_id") String userId,
                             @Field("user_token") String userToken,
                             @Field("teacher_id") String teacherId);

    /**
     * The trade log is paged like the form calls but uses GET, so page and page_size appear in the
     * query string.
     */
    @GET("index.php/api/v1_0_teacher.wallet/tradelog")
    Single<TradingResp> qryTrading(@Query("user_id") String userId,
                           @Query("user_token") String userToken,
                           @Query("page") String page,
                           @Query("page_size") String pageSize);

    /**
     * The student and teacher share calls both return InviteResp and differ only in path.
     */
    @GET("index.php/api/v1_0_teacher.share/student")
    Single<InviteResp> qryInviteStudent(@Query("user_id") String userId,
                                        @Query("user_token") String userToken);

    /**
     * Teacher-side counterpart of qryInviteStudent, with the same credentials-only query.
     */
    @GET("index.php/api/v1_0_teacher.share/teacher")
    Single<InviteResp> qryInviteTeacher(@Query("user_id") String userId,
                                        @Query("user_token") String userToken);

    /**
     * Paged list from share/get_student; qryMyInvitedTeacher sends the same keys to
     * share/get_teacher.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.share/get_student")
    Single<MyInvitedResp> qryMyInvitedStudent(@Field("user_id") String userId,
                                        @Field("user_token") String userToken,
                                        @Field("page") String page,
                                        @Field("page_size") String pageSize);

    /**
     * Same four fields and MyInvitedResp type as qryMyInvitedStudent, for the teacher path.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.share/get_teacher")
    Single<MyInvitedResp> qryMyInvitedTeacher(@Field("user_id") String userId,
                                        @Field("user_token") String userToken,
                                        @Field("page") String page,
                                        @Field("page_size") String pageSize);

    /**
     * cancelOnline and startOnline are plain GETs with credentials only. Nothing in the request
     * names the target state, so the path alone decides which one is requested.
     */
    @GET("index.php/api/v1_0_teacher.index/cancel_online")
    Single<BaseResp> cancelOnline(@Query("user_id") String userId,
                                  @Query("user_token") String userToken);

    /**
     * Counterpart of cancelOnline, sent to index/online.
     */
    @GET("index.php/api/v1_0_teacher.index/online")
    Single<BaseResp> startOnline(@Query("user_id") String userId,
                                 @Query("user_token") String userToken);

    /**
     * Home data read through GET, keyed only by the credentials.
     */
    @GET("index.php/api/v1_0_teacher.index/index")
    Single<HomeInfoResp> qryHomeInfo(@Query("user_id") String userId,
                                     @Query("user_token") String userToken);

    /**
     * Sends type and go with the credentials to share/share; both values pass through unchanged.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.share/share")
    Single<BaseResp> sharePoint(@Field("user_id") String userId,
                                @Field("user_token") String userToken,
                                @Field("type") String type,
                                @Field("go") String go);

    /**
     * Creates a course from the same content fields as updateClassInfo but without course_id; as
     * there, each field is a single string and null omits it.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.course/save")
    Single<BaseResp> postNewClass(@Field("user_id") String userId,
                                  @Field("user_token") String userToken,
                                  @Field("title") String title,
                                  @Field("classify_id") String classifyId,
                                  @Field("is_repeat") String isRepeat,
                                  @Field("course_time") String courseTime,
                                  @Field("default_price") String defaultPrice,
                                  @Field("intro") String intro,
                                  @Field("cover") String cover,
                                  @Field("imgs") String imgs);

    /**
     * Reads price levels; postPrice writes audition_price and normal_price to teacher/priceUpdate.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/pricelevel")
    Single<PriceRangeResp> qryPriceRange(@Field("user_id") String userId,
                                         @Field("user_token") String userToken);

    /**
     * Both prices are caller-formatted strings sent together in one form.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/priceUpdate")
    Single<BaseResp> postPrice(@Field("user_id") String userId,
                               @Field("user_token") String userToken,
                               @Field("audition_price") String auditionPrice,
                               @Field("normal_price") String normalPrice);

    /**
     * GET read of tags; updateInfoTags writes classify and tag through the shared update endpoint.
     */
    @GET("index.php/api/v1_0_teacher.teacher/tag")
    Single<TagsResp> qryTags(@Query("user_id") String userId,
                             @Query("user_token") String userToken);

    /**
     * Sends classify and tag together as two strings, so any multiple selection must be joined
     * into one string by the caller.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/update")
    Single<BaseResp> updateInfoTags(@Field("user_id") String userId,
                                    @Field("user_token") String userToken,
                                    @Field("classify") String classify,
                                    @Field("tag") String tag);

    /**
     * Work-experience read through GET; updateInfoWorkExper posts five work fields to
     * teacher/update.
     */
    @GET("index.php/api/v1_0_teacher.teacher/work")
    Single<WorkExperResp> qryWorkExper(@Query("user_id") String userId,
                                       @Query("user_token") String userToken);

    /**
     * Start and end times are plain strings whose format is set by the caller; a null end time
     * drops work_end_time from the form.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/update")
    Single<BaseResp> updateInfoWorkExper(@Field("user_id") String userId,
                                         @Field("user_token") String userToken,
                                         @Field("work_company") String workCompany,
                                         @Field("work_start_time") String workStartTime,
                                         @Field("work_end_time") String workEndTime,
                                         @Field("work_position") String workPosition,
                                         @Field("work_duty") String workDuty);

    /**
     * Education read through GET; updateInfoEduExper writes the matching degree fields.
     */
    @GET("index.php/api/v1_0_teacher.teacher/education")
    Single<EduExperResp> qryEduExper(@Query("user_id") String userId,
                                     @Query("user_token") String userToken);

    /**
     * Five degree fields in one request; as with work experience, the dates are caller-formatted
     * strings.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/update")
    Single<BaseResp> updateInfoEduExper(@Field("user_id") String userId,
                                        @Field("user_token") String userToken,
                                        @Field("degree") String degree,
                                        @Field("degree_start_time") String degreeStartTime,
                                        @Field("degree_end_time") String degreeEndTime,
                                        @Field("degree_school") String degreeSchool,
                                        @Field("degree_major") String degreeMajor);

    /**
     * Sends country text and country_img in the same request.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/update")
    Single<BaseResp> updateInfoCountry(@Field("user_id") String userId,
                                       @Field("user_token") String userToken,
                                       @Field("country_img") String countryImg,
                                       @Field("country") String country);

    /**
     * Sends only head_img, so the other profile keys are absent from this form.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/update")
    Single<BaseResp> updateInfoHead(@Field("user_id") String userId,
                                    @Field("user_token") String userToken,
                                    @Field("head_img") String headImg);

    /**
     * Sets reply_voice with reply_voice_length, while updateInfoVoice uses voice and voice_length,
     * so the two recordings are stored under different keys.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/update")
    Single<BaseResp> updateAutoVoice(@Field("user_id") String userId,
                                    @Field("user_token") String userToken,
                                    @Field("reply_voice") String replyVoice,
                                     @Field("reply_voice_length") String replyVoiceLength);

    /**
     * Sends voice and voice_length together, so the length string should describe the same
     * recording.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/update")
    Single<BaseResp> updateInfoVoice(@Field("user_id") String userId,
                                     @Field("user_token") String userToken,
                                     @Field("voice") String voice,
                                     @Field("voice_length") String voiceLength);

    /**
     * Single-key update of sex through teacher/update.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/update")
    Single<BaseResp> updateInfoSex(@Field("user_id") String userId,
                                   @Field("user_token") String userToken,
                                   @Field("sex") String sex);

    /**
     * Single-key update of sign.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/update")
    Single<BaseResp> updateInfoSign(@Field("user_id") String userId,
                                    @Field("user_token") String userToken,
                                    @Field("sign") String sign);

    /**
     * Single-key update of teach_time.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/update")
    Single<BaseResp> updateInfoTeachTime(@Field("user_id") String userId,
                                         @Field("user_token") String userToken,
                                         @Field("teach_time") String teachTime);

    /**
     * Single-key update of realname.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/update")
    Single<BaseResp> updateInfoRealname(@Field("user_id") String userId,
                                        @Field("user_token") String userToken,
                                        @Field("realname") String realname);

    /**
     * Single-key update of phone.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/update")
    Single<BaseResp> updateInfoPhone(@Field("user_id") String userId,
                                     @Field("user_token") String userToken,
                                     @Field("phone") String phone);

    /**
     * Single-key update of nickname.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/update")
    Single<BaseResp> updateInfoNickname(@Field("user_id") String userId,
                                        @Field("user_token") String userToken,
                                        @Field("nickname") String nickname);

    /**
     * Paged bank list filtered by name; a null name omits the filter key.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.wallet/bank")
    Single<BankResp> qryBankList(@Field("user_id") String userId,
                                 @Field("user_token") String userToken,
                                 @Field("name") String name,
                                 @Field("page") String page,
                                 @Field("page_size") String pageSize);

    /**
     * Reads the saved bankcard with credentials only.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.wallet/show")
    Single<BankcardResp> qryBankcard(@Field("user_id") String userId,
                                 @Field("user_token") String userToken);

    /**
     * Saves all five account fields in one request; any null among them is omitted from the form
     * rather than sent blank.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.wallet/save")
    Single<BaseResp> postBank(@Field("user_id") String userId,
                                     @Field("user_token") String userToken,
                                     @Field("open_account_name") String openAccountName,
                              @Field("open_account_bank") String openAccountBank,
                              @Field("account_number") String accountNumber,
                              @Field("open_account_paper") String openAccountPaper,
                              @Field("open_account_phone") String openAccountPhone);

    /**
     * Reads album images from teacher/imgs.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/imgs")
    Single<AlbumResp> qryMyAlbum(@Field("user_id") String userId,
                                 @Field("user_token") String userToken);

    /**
     * The parameter is named img but is sent under the imgs key to teacher/update.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/update")
    Single<BaseResp> updateAlbum(@Field("user_id") String userId,
                                 @Field("user_token") String userToken,
                                 @Field("imgs") String img);

    /**
     * Posts teacher_id to teacher/voice and returns only a BaseResp.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/voice")
    Single<BaseResp> updatePlayIntroVoice(@Field("user_id") String userId,
                                          @Field("user_token") String userToken,
                                          @Field("teacher_id") String teacherId);

    /**
     * Credentials-only POST to teacher/audit; the response is a plain BaseResp.
     */
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.teacher/audit")
    Single<BaseResp> postAudit(@Field("user_id") String userId,
                                     @Field("user_token") String userToken);
}
