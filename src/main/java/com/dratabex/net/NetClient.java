/*
 * Turns app-level calls into queued network work. Most public methods build a request object, a
 * response object for the reply and a result event, put any extra values on the event, then submit
 * them to TaskRunner. They do this through one of three private helpers or a dedicated task class
 * that is given this client. Every public method returns void, so outcomes travel only through the
 * task and the event handed to it. The constructor stores the context in a static field and builds
 * three transports from it. A Comet link runs on its own daemon thread, started and stopped by two
 * synchronized methods.
 */
package com.dratabex.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.dratabex.cache.BitmapCache;
import com.dratabex.common.TaskRunner;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.eventbus.event.ForgetPasswordEvent;
import com.dratabex.eventbus.event.KfUnreadMsgEvent;
import com.dratabex.eventbus.event.LoginEvent;
import com.dratabex.eventbus.event.LoginOutEvent;
import com.dratabex.eventbus.event.RegisterResultEvent;
import com.dratabex.eventbus.event.ResultEvent;
import com.dratabex.eventbus.event.ServerConfigEvent;
import com.dratabex.eventbus.event.SystemUnreadMsgEvent;
import com.dratabex.eventbus.event.UploadTokenEvent;
import com.dratabex.eventbus.event.VerifyCodeEvent;
import com.dratabex.eventbus.event.chat.ChatIdEvent;
import com.dratabex.eventbus.event.chat.ChatPresenceEvent;
import com.dratabex.eventbus.event.chat.ChatTextEvent;
import com.dratabex.eventbus.event.chat.ChatTitleEvent;
import com.dratabex.eventbus.event.chat.LastMessagesEvent;
import com.dratabex.eventbus.event.location.OpenCitiesEvent;
import com.dratabex.eventbus.event.location.OpenCitiesWithCodeEvent;
import com.dratabex.eventbus.event.order.CalendarItemsEvent;
import com.dratabex.eventbus.event.order.CalendarItemsListEvent;
import com.dratabex.eventbus.event.order.CommentListEvent;
import com.dratabex.eventbus.event.order.OrderCancelEvent;
import com.dratabex.eventbus.event.order.OrderCloseEvent;
import com.dratabex.eventbus.event.order.OrderCommentListEvent;
import com.dratabex.eventbus.event.order.OrderConfirmEvent;
import com.dratabex.eventbus.event.order.OrderCreateEvent;
import com.dratabex.eventbus.event.order.OrderDeleteEvent;
import com.dratabex.eventbus.event.order.OrderNotifyEvent;
import com.dratabex.eventbus.event.order.OrderPayEvent;
import com.dratabex.eventbus.event.order.OrderRefreshEvent;
import com.dratabex.eventbus.event.order.OrderRescheduleEvent;
import com.dratabex.eventbus.event.order.OrderReviewEvent;
import com.dratabex.eventbus.event.order.OrderStringEvent;
import com.dratabex.eventbus.event.order.OrderSyncEvent;
import com.dratabex.eventbus.event.order.ParentOrderDetailEvent;
import com.dratabex.eventbus.event.order.ParentStopOrderEvent;
import com.dratabex.eventbus.event.order.TutorOrderDetailEvent;
import com.dratabex.eventbus.event.person.PersonBlankEvent;
import com.dratabex.eventbus.event.person.TutorDetailEvent;
import com.dratabex.eventbus.event.tutorlist.TutorListEvent;
import com.dratabex.eventbus.event.tutorinfo.AccountsEvent;
import com.dratabex.eventbus.event.tutorinfo.AlbumDetailListEvent;
import com.dratabex.eventbus.event.tutorinfo.BehaviourCountsEvent;
import com.dratabex.eventbus.event.tutorinfo.BillListEvent;
import com.dratabex.eventbus.event.tutorinfo.ComplaintListEvent;
import com.dratabex.eventbus.event.tutorinfo.CountEvent;
import com.dratabex.eventbus.event.tutorinfo.CountIdEvent;
import com.dratabex.eventbus.event.tutorinfo.CourseDetailEvent;
import com.dratabex.eventbus.event.tutorinfo.CourseListEvent;
import com.dratabex.eventbus.event.tutorinfo.DealsEvent;
import com.dratabex.eventbus.event.tutorinfo.DefaultTutorEvent;
import com.dratabex.eventbus.event.tutorinfo.DemandListEvent;
import com.dratabex.eventbus.event.tutorinfo.DemandQueryEvent;
import com.dratabex.eventbus.event.tutorinfo.EndOfDayDetailEvent;
import com.dratabex.eventbus.event.tutorinfo.EndOfDayListEvent;
import com.dratabex.eventbus.event.tutorinfo.EvaluationListEvent;
import com.dratabex.eventbus.event.tutorinfo.FootprintsListEvent;
import com.dratabex.eventbus.event.tutorinfo.ImpressionLabelListEvent;
import com.dratabex.eventbus.event.tutorinfo.InformationEvent;
import com.dratabex.eventbus.event.tutorinfo.IntegerEvent;
import com.dratabex.eventbus.event.tutorinfo.LongValueEvent;
import com.dratabex.eventbus.event.tutorinfo.MessageListEvent;
import com.dratabex.eventbus.event.tutorinfo.NoticeTutorEvent;
import com.dratabex.eventbus.event.tutorinfo.NotifyTutorEvent;
import com.dratabex.eventbus.event.tutorinfo.OrderDetailEvent;
import com.dratabex.eventbus.event.tutorinfo.OrderListEvent;
import com.dratabex.eventbus.event.tutorinfo.PageIndexEvent;
import com.dratabex.eventbus.event.tutorinfo.PageSizeEvent;
import com.dratabex.eventbus.event.tutorinfo.PauseTutorEvent;
import com.dratabex.eventbus.event.tutorinfo.PaymentListEvent;
import com.dratabex.eventbus.event.tutorinfo.PersonAchieveListEvent;
import com.dratabex.eventbus.event.tutorinfo.PersonEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorNextEvent;
import com.dratabex.eventbus.event.tutorinfo.PhotoListEvent;
import com.dratabex.eventbus.event.tutorinfo.PingTutorEvent;
import com.dratabex.eventbus.event.tutorinfo.PlaceholderEvent;
import com.dratabex.eventbus.event.tutorinfo.ProductEvaluationListEvent;
import com.dratabex.eventbus.event.tutorinfo.ProductReviewListEvent;
import com.dratabex.eventbus.event.tutorinfo.PublishTeachInfoDetailEvent;
import com.dratabex.eventbus.event.tutorinfo.QueryDemandListEvent;
import com.dratabex.eventbus.event.tutorinfo.RecommendedListEvent;
import com.dratabex.eventbus.event.tutorinfo.RecruitmentDetailEvent;
import com.dratabex.eventbus.event.tutorinfo.DemandListEvent2;
import com.dratabex.eventbus.event.tutorinfo.RejectEvent;
import com.dratabex.eventbus.event.tutorinfo.ReleaseDetailEvent;
import com.dratabex.eventbus.event.tutorinfo.ReleaseEvaluationListEvent;
import com.dratabex.eventbus.event.tutorinfo.ReleaseListEvent;
import com.dratabex.eventbus.event.tutorinfo.RelevantListEvent;
import com.dratabex.eventbus.event.tutorinfo.ReserveDetailEvent;
import com.dratabex.eventbus.event.tutorinfo.ReservedEvent;
import com.dratabex.eventbus.event.tutorinfo.ResumeTutorEvent;
import com.dratabex.eventbus.event.tutorinfo.ScheduleListEvent;
import com.dratabex.eventbus.event.tutorinfo.SearchFilterEvent;
import com.dratabex.eventbus.event.tutorinfo.StopTutorEvent;
import com.dratabex.eventbus.event.tutorinfo.StoreDetailEvent;
import com.dratabex.eventbus.event.tutorinfo.StringValueEvent;
import com.dratabex.eventbus.event.tutorinfo.StudentDetailEvent;
import com.dratabex.eventbus.event.tutorinfo.StudentOptionListEvent;
import com.dratabex.eventbus.event.tutorinfo.SuccessCaseListEvent;
import com.dratabex.eventbus.event.tutorinfo.SyncTutorEvent;
import com.dratabex.eventbus.event.tutorinfo.BillListEvent2;
import com.dratabex.eventbus.event.tutorinfo.TeacherEvaluationListEvent;
import com.dratabex.eventbus.event.tutorinfo.TeacherOneMessageEvent;
import com.dratabex.eventbus.event.tutorinfo.TeachingDiaryListEvent;
import com.dratabex.eventbus.event.tutorinfo.TeachingExperienceListEvent;
import com.dratabex.eventbus.event.tutorinfo.TeachingInfoListEvent;
import com.dratabex.eventbus.event.tutorinfo.TeachingTracksEvent;
import com.dratabex.eventbus.event.tutorinfo.TextPayloadEvent;
import com.dratabex.eventbus.event.tutorinfo.TickTutorEvent;
import com.dratabex.eventbus.event.tutorinfo.TotalCountEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorBackEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorCancelEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorCloseEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorConfirmEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorCountEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorDeleteEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorDetailsQueryEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorFilterEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorLabelEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorLevelEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorLoadEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorNoteEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorNotifyEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorOpenEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorPauseEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorPrevEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorRefreshEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorResetEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorSaveEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorSearchEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorSortEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorSyncEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorTextEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorTitleEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorToggleMessageEvent;
import com.dratabex.eventbus.event.tutorinfo.ViewedListEvent;
import com.dratabex.eventbus.event.tutorinfo.WatchMeListEvent;
import com.dratabex.rbean.main.order.CalendarItemBean;
import com.dratabex.rbean.main.order.ParentAddOrderBean;
import com.dratabex.rbean.main.person.FindTutorParameterBean;
import com.dratabex.rbean.main.server.ServerConfigResp;
import com.dratabex.rbean.main.tutor.PaymentInfoBean;
import com.dratabex.rbean.main.tutor.TViewAddPhotosInfobean;
import com.dratabex.rbean.main.tutor.TeachTimeBean;
import com.dratabex.rbean.main.tutor.TeacherUpdateMineInfoBean;
import com.dratabex.rbean.main.tutor.TeachersSubmitTeachingDiaryBean;
import com.dratabex.rbean.qiniu.ImageBean;
import com.dratabex.rbean.qiniu.VoiceBean;
import com.dratabex.request2.ClientInfoRequest;
import com.dratabex.request2.ClientStatusRequest;
import com.dratabex.request2.CustomRequest;
import com.dratabex.request2.FeedbackRequest;
import com.dratabex.request2.ForgetPasswordRequest;
import com.dratabex.request2.KfUnreadMsgRequest;
import com.dratabex.request2.Request;
import com.dratabex.request2.ServerConfigRequest;
import com.dratabex.request2.SystemUnreadMsgRequest;
import com.dratabex.request2.UploadTokenRequest;
import com.dratabex.message.AuthInfoRequest;
import com.dratabex.message.ChatMessageRequest;
import com.dratabex.message.MessageArriveRequest;
import com.dratabex.message.MessageUserListRequest;
import com.dratabex.message.UnreadMessagesRequest;
import com.dratabex.message.UrlRequest;
import com.dratabex.order.OrdersEvaluationListRequest;
import com.dratabex.order.ParentAddOrderRequest;
import com.dratabex.order.ParentCommentListRequest;
import com.dratabex.order.ParentGreetTutorRequest;
import com.dratabex.order.ParentOrderCommentRequest;
import com.dratabex.order.ParentOrdersDetailRequest;
import com.dratabex.order.ParentPaymentSuccessRequest;
import com.dratabex.order.ParentStopOrdersConfirmPaymentRequest;
import com.dratabex.order.ParentStopOrdersRequest;
import com.dratabex.order.ParentSummaryRemarkRequest;
import com.dratabex.order.RefuseOrdersRequest;
import com.dratabex.order.TeachSignInRequest;
import com.dratabex.order.TeachSignOffRequest;
import com.dratabex.order.TransferCourseRequest;
import com.dratabex.order.TutorAcceptOrdersRequest;
import com.dratabex.order.TutorAddCalendarRequest;
import com.dratabex.order.TutorOrdersDetailRequest;
import com.dratabex.order.TutorSummaryRemarkRequest;
import com.dratabex.order.TutorTeachPlanTimeListRequest;
import com.dratabex.request.person.ConditionSearchTutorRequest;
import com.dratabex.request.person.PersonInfoQueryRequest;
import com.dratabex.request.person.PersonInfoUpdateRequest;
import com.dratabex.request.person.TutorDetailsQueryRequest;
import com.dratabex.publish.PublishDemandRequest;
import com.dratabex.publish.TeachingDetailRequest;
import com.dratabex.tutor.request.AddPersonAchieveRequest;
import com.dratabex.tutor.request.AddSuccessCaseRequest;
import com.dratabex.tutor.request.AddTeacherAccountsRequest;
import com.dratabex.tutor.request.AddTeachingExperienceRequest;
import com.dratabex.tutor.request.BehaviourCountsRequest;
import com.dratabex.tutor.request.DeleteOrderRequest;
import com.dratabex.tutor.request.DeletePersonAchieveRequest;
import com.dratabex.tutor.request.DeleteSuccessCaseRequest;
import com.dratabex.tutor.request.DeleteTeachingExperienceRequest;
import com.dratabex.tutor.request.FinishClassRequest;
import com.dratabex.tutor.request.GetValidateCodeRequest;
import com.dratabex.tutor.request.LoginRequest;
import com.dratabex.tutor.request.MainExitLoginRequest;
import com.dratabex.tutor.request.ProductReviewListRequest;
import com.dratabex.tutor.request.RecommendedListRequest;
import com.dratabex.tutor.request.RegisterRequest;
import com.dratabex.tutor.request.SubmitCourseEvaluationRequest;
import com.dratabex.tutor.request.SubmitTeachingDiaryRequest;
import com.dratabex.tutor.request.TeacherAddCollectRequest;
import com.dratabex.tutor.request.TeacherCancelCollectRequest;
import com.dratabex.tutor.request.TeacherClearCollectRequest;
import com.dratabex.tutor.request.TeacherCollectRecruitmentListRequest;
import com.dratabex.tutor.request.TeacherDeleteFootprintsRequest;
import com.dratabex.tutor.request.TeacherDeleteReleaseRequest;
import com.dratabex.tutor.request.TeacherEditOneMessageRequest;
import com.dratabex.tutor.request.TeacherEmptyFootprintsRequest;
import com.dratabex.tutor.request.TeacherFindRecruitmentListRequest;
import com.dratabex.tutor.request.TeacherMessageRecruitmentListRequest;
import com.dratabex.tutor.request.TeacherOneMessageRequest;
import com.dratabex.tutor.request.TeacherRestartReleaseRequest;
import com.dratabex.tutor.request.TeacherStopReleaseRequest;
import com.dratabex.tutor.request.TeacherSubmitCertificateRequest;
import com.dratabex.tutor.request.TeacherSubmitInformationRequest;
import com.dratabex.tutor.request.TeacherUpdateAccountsRequest;
import com.dratabex.tutor.request.TeacherUpdateMineRequest;
import com.dratabex.tutor.request.TeacherUpdateReleaseCourseRequest;
import com.dratabex.tutor.request.TeacherViewAccountsRequest;
import com.dratabex.tutor.request.TeacherViewBillListRequest;
import com.dratabex.tutor.request.TeacherViewFootprintsListRequest;
import com.dratabex.tutor.request.TeacherViewInformationRequest;
import com.dratabex.tutor.request.TeacherViewMessageListRequest;
import com.dratabex.tutor.request.TeacherViewRecruitmentDetailRequest;
import com.dratabex.tutor.request.TeacherViewReleaseDetailRequest;
import com.dratabex.tutor.request.TeacherViewReleaseEvaluationListRequest;
import com.dratabex.tutor.request.TeacherViewReleaseListRequest;
import com.dratabex.tutor.request.TeacherViewStoreDetailRequest;
import com.dratabex.tutor.request.TeacherViewStudentDetailRequest;
import com.dratabex.tutor.request.TeacherViewedDetailRequest;
import com.dratabex.tutor.request.TeacherViewedEmptyRequest;
import com.dratabex.tutor.request.TeacherViewedListRequest;
import com.dratabex.tutor.request.TeachersGetParentsPhoneRequest;
import com.dratabex.tutor.request.TeachersGetPayRequest;
import com.dratabex.tutor.request.TeachersGetServicePhoneRequest;
import com.dratabex.tutor.request.TeachersOneLiveMessageRequest;
import com.dratabex.tutor.request.UpdatePersonAchieveRequest;
import com.dratabex.tutor.request.UpdateSuccessCaseRequest;
import com.dratabex.tutor.request.UpdateTeachingExperienceRequest;
import com.dratabex.tutor.request.ViewAddPhotosRequest;
import com.dratabex.tutor.request.ViewCourseDetailsRequest;
import com.dratabex.tutor.request.ViewCourseListRequest;
import com.dratabex.tutor.request.ViewDealsRequest;
import com.dratabex.tutor.request.ViewDeletePhotosRequest;
import com.dratabex.tutor.request.ViewEvaluationRequest;
import com.dratabex.tutor.request.ViewImpressionLabelRequest;
import com.dratabex.tutor.request.ViewPersonAchieveRequest;
import com.dratabex.tutor.request.ViewPhotosRequest;
import com.dratabex.tutor.request.ViewSuccessCaseRequest;
import com.dratabex.tutor.request.ViewTeacherEvaluationListRequest;
import com.dratabex.tutor.request.ViewTeachingDiaryRequest;
import com.dratabex.tutor.request.ViewTeachingExperienceRequest;
import com.dratabex.tutor.request.WatchMeListRequest;
import com.dratabex.tutor.request2.AgreeRefusePaymentRequest;
import com.dratabex.tutor.request2.AgreeStopOrdersRequest;
import com.dratabex.tutor.request2.AlbumPhotosRequest;
import com.dratabex.tutor.request2.BankCardQueryRequest;
import com.dratabex.tutor.request2.CreateOrdersRequest;
import com.dratabex.tutor.request2.EndofdayDetailRequest;
import com.dratabex.tutor.request2.EndofdaySubmitRequest;
import com.dratabex.tutor.request2.FeedbackReserveResultRequest;
import com.dratabex.tutor.request2.LectureScheduleRequest;
import com.dratabex.tutor.request2.OrdersDetailRequest;
import com.dratabex.tutor.request2.ProductEvaluationListRequest;
import com.dratabex.tutor.request2.PublishTeachInfoDetailRequest;
import com.dratabex.tutor.request2.PublishTeachInfoRequest;
import com.dratabex.tutor.request2.QueryBillRequest;
import com.dratabex.tutor.request2.QueryComplaintRequest;
import com.dratabex.tutor.request2.QueryDemandListRequest;
import com.dratabex.tutor.request2.QueryEndofdayListRequest;
import com.dratabex.tutor.request2.QueryOrderListRequest;
import com.dratabex.tutor.request2.QueryRelevantListRequest;
import com.dratabex.tutor.request2.ReserveDetailQueryRequest;
import com.dratabex.tutor.request2.SearchStudentOptionListRequest;
import com.dratabex.tutor.request2.SignRequest;
import com.dratabex.tutor.request2.TeachingRequest;
import com.dratabex.tutor.request2.TeachingTracksRequest;
import com.dratabex.tutor.request2.UpdateMineInfoRequest;
import com.dratabex.tutor.request2.WithdrawMoneyRequest;
import com.dratabex.response.BaseRespRequest;
import com.dratabex.response.KFUnreadMsgResponseHandler;
import com.dratabex.response.OpenCityResponseHandler;
import com.dratabex.response.SubjectSortResponseHandler;
import com.dratabex.response.SystemUnreadMsgResponseHandler;
import com.dratabex.response.push.ChatEvent;
import com.dratabex.response.push.ChatMessageResponse;
import com.dratabex.response.push.ChatUsersEvent;
import com.dratabex.response.push.ImageCacheResponse;
import com.dratabex.response.push.MessageArriveResponse;
import com.dratabex.response.push.MessageUserListResponse;
import com.dratabex.response.push.TAuthInfoResponse;
import com.dratabex.response.push.UnreadMsgResponse;
import com.dratabex.response.push.VoiceRecordResponse;
import com.dratabex.response.order.BaseResponse;
import com.dratabex.response.order.ParentAddOrderResponse;
import com.dratabex.response.order.ParentCommentListResponse;
import com.dratabex.response.order.ParentOrderCommentListResponse;
import com.dratabex.response.order.ParentOrderDetailResponse;
import com.dratabex.response.order.ParentStopOrderResponse;
import com.dratabex.response.order.TutorCalendarListResponse;
import com.dratabex.response.order.TutorConfigClassResponse;
import com.dratabex.response.order.TutorOrderDetailResponse;
import com.dratabex.response.person.ParentPublishDemandResponse;
import com.dratabex.response.person.PersonInfoUpdateResponse;
import com.dratabex.response.person.SearchTeachingDetailResponse;
import com.dratabex.f.tutorlist.TutorListQueryRequest;
import com.dratabex.response.tutor.AddPersonAchieveRespRequest;
import com.dratabex.response.tutor.AddSuccessCaseRespRequest;
import com.dratabex.response.tutor.AddTeachingExperienceRespRequest;
import com.dratabex.response.tutor.AgreeRefusePaymentRespRequest;
import com.dratabex.response.tutor.AgreeStopOrdersRespRequest;
import com.dratabex.response.tutor.AlbumPhotosRespRequest;
import com.dratabex.response.tutor.BankCardQueryRespRequest;
import com.dratabex.f.tutor.UpdatePersonAchieveRespRequest;
import com.dratabex.f.tutor.UpdateSuccessCaseRespRequest;
import com.dratabex.f.tutor.UpdateTeachingExperienceRespRequest;
import com.dratabex.f.tutor.ViewDeletePhotosRespRequest;
import com.dratabex.f.tutor.MainExitLoginRespRequest;
import com.dratabex.f.tutor.TeacherAddCollectRespRequest;
import com.dratabex.f.tutor.TeacherClearCollectRespRequest;
import com.dratabex.f.tutor.TeacherCancelCollectRespRequest;
import com.dratabex.f.tutor.TeacherDeleteFootprintsRespRequest;
import com.dratabex.f.tutor.TeacherEditOneMessageRespRequest;
import com.dratabex.f.tutor.TeacherDeleteReleaseRespRequest;
import com.dratabex.f.tutor.TeacherStopReleaseRespRequest;
import com.dratabex.f.tutor.TeacherSubmitCertificateRespRequest;
import com.dratabex.f.tutor.TeacherSubmitInformationRespRequest;
import com.dratabex.f.tutor.TeacherUpdateAccountsRespRequest;
import com.dratabex.f.tutor.TeacherUpdateReleaseCourseRespRequest;
import com.dratabex.f.tutor.ForgetPasswordRespRequest;
import com.dratabex.f.tutor.TeacherViewedDetailRespRequest;
import com.dratabex.f.tutor.TeachersGetPayRespRequest;
import com.dratabex.response.tutor.BaseRespRequestImpl;
import com.dratabex.response.tutor.BehaviourCountsResponse;
import com.dratabex.response.tutor.CreateOrdersRespRequest;
import com.dratabex.response.tutor.DeleteOrderRespRequest;
import com.dratabex.response.tutor.DeletePersonAchieveRespRequest;
import com.dratabex.response.tutor.DeleteSuccessCaseResponse;
import com.dratabex.response.tutor.DeleteTeachingExperienceRespRequest;
import com.dratabex.response.tutor.EndofdayDetailRespRequest;
import com.dratabex.response.tutor.FeedbackReserveResultRespRequest;
import com.dratabex.response.tutor.FeedbackRespRequest;
import com.dratabex.response.tutor.FinishClassRespRequest;
import com.dratabex.response.tutor.GetValidateCodeRespRequest;
import com.dratabex.response.tutor.LectureScheduleRespRequest;
import com.dratabex.response.tutor.LoginRespRequest;
import com.dratabex.response.tutor.PersonInfoQueryRespRequest;
import com.dratabex.response.tutor.QueryOrderListRespRequest;
import com.dratabex.response.tutor.RecommendedListRespRequest;
import com.dratabex.response.tutor.RegisterRespRequest;
import com.dratabex.response.tutor.SubmitCourseEvaluationResponse;
import com.dratabex.response.tutor.SubmitTeachingDiaryRespRequest;
import com.dratabex.f.tutor.TOrdersDetailRequest;
import com.dratabex.f.tutor.TProductEvaluationListRequest;
import com.dratabex.f.tutor.TProductReviewListRequest;
import com.dratabex.f.tutor.TPublicTeachinfoRequest;
import com.dratabex.f.tutor.TPublishTeachInfoDetailRequest;
import com.dratabex.f.tutor.TQueryBillRequest;
import com.dratabex.f.tutor.TQueryComplaintRequest;
import com.dratabex.f.tutor.TQueryDemandListRequest;
import com.dratabex.f.tutor.TQueryEndofdayListRequest;
import com.dratabex.f.tutor.TQueryRelevantListRequest;
import com.dratabex.f.tutor.TReserveDetailQueryRequest;
import com.dratabex.f.tutor.TSearchStudentOptionListRequest;
import com.dratabex.f.tutor.TSignRequest;
import com.dratabex.f.tutor.TTeachingRequest;
import com.dratabex.f.tutor.TTeachingTracksRequest;
import com.dratabex.f.tutor.TUpdateMineinfoRequest;
import com.dratabex.f.tutor.TViewAddPhotosRequest;
import com.dratabex.f.tutor.TViewImpressionLabelRequest;
import com.dratabex.f.tutor.TViewPersonAchieveRequest;
import com.dratabex.f.tutor.TViewPhotosRequest;
import com.dratabex.f.tutor.TViewSuccessCaseRequest;
import com.dratabex.f.tutor.TViewTeachingExperienceRequest;
import com.dratabex.f.tutor.TeacherAddAccountsRequest;
import com.dratabex.response.tutor.TeacherCollectRecruitmentListResponse;
import com.dratabex.response.tutor.TeacherEmptyFootprintsResponse;
import com.dratabex.response.tutor.TeacherFindRecruitmentListResponse;
import com.dratabex.response.tutor.TeacherMessageRecruitmentListResponse;
import com.dratabex.response.tutor.TeacherOneMessageResponse;
import com.dratabex.response.tutor.TeacherRestartReleaseResponse;
import com.dratabex.response.tutor.TeacherViewAccountsResponse;
import com.dratabex.response.tutor.TeacherViewBillListResponse;
import com.dratabex.response.tutor.TeacherViewFootprintsListResponse;
import com.dratabex.response.tutor.TeacherViewInformationResponse;
import com.dratabex.response.tutor.TeacherViewMessageListResponse;
import com.dratabex.response.tutor.TeacherViewRecruitmentDetailResponse;
import com.dratabex.response.tutor.TeacherViewReleaseDetailResponse;
import com.dratabex.response.tutor.TeacherViewReleaseEvaluationListResponse;
import com.dratabex.response.tutor.TeacherViewReleaseListResponse;
import com.dratabex.response.tutor.TeacherViewStoreDetailResponse;
import com.dratabex.response.tutor.TeacherViewStudentDetailResponse;
import com.dratabex.response.tutor.TeacherViewedEmptyResponse;
import com.dratabex.response.tutor.TeacherViewedListResponse;
import com.dratabex.response.tutor.TeachersGetParentsPhoneResponse;
import com.dratabex.f.tutor.TeachersGetTeacherPhoneRequest;
import com.dratabex.response.tutor.TeachersOneLiveMessageResponse;
import com.dratabex.response.tutor.TutorDetailsQueryRespRequest;
import com.dratabex.response.tutor.UpdateMineInfoResponse;
import com.dratabex.response.tutor.ViewCourseDetailsRespRequest;
import com.dratabex.response.tutor.ViewCourseListRespRequest;
import com.dratabex.response.tutor.ViewDealsRespRequest;
import com.dratabex.response.tutor.ViewEvaluationRespRequest;
import com.dratabex.response.tutor.ViewTeacherEvaluationListRespRequest;
import com.dratabex.response.tutor.ViewTeachingDiaryRespRequest;
import com.dratabex.response.tutor.WatchMeListRespRequest;
import com.dratabex.response.token.UpTokenResponse;
import com.dratabex.storage.cache.DiskCache;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>封装指定网络节点的客户端</p>
 */
public final class NetClient {

    /**
     * Static, so it is shared by every NetClient in the process. Each constructor call overwrites
     * it, and from then on all instances see the context of the most recently built client. It
     * stays null until the first constructor runs.
     */
    static Context context = null;

    /**
     * Built once in the constructor from the static context, the network state and 15000. It is
     * package-private, so classes in this package that hold this client can read it directly.
     */
    HttpRequestExecutor legacyTransport = null;

    /**
     * Same visibility and lifetime as legacyTransport: assigned once in the constructor, with the
     * same context, state and 15000 value.
     */
    ApiHttpClient defaultTransport = null;

    /**
     * Third transport, built in the constructor from the same three arguments as the other two and
     * package-private like them. Each transport is a separate object even though their arguments
     * are identical.
     */
    HttpClientWrapper httpClient = null;

    /**
     * Network state handed in by the caller. Within this class only the constructor reads it, and
     * it passes the state to all three transports.
     */
    private NetState networkState = null;

    /**
     * Assignment order matters here. The static context and this.networkState are set before the
     * transports are built, because all three constructor calls read those two fields. Neither
     * argument is checked for null.
     */
    public NetClient(Context aContext, NetState networkState) {
        context = aContext;
        this.networkState = networkState;
        // legacyTransport is built first. The order of these three constructions does not matter
        // for this class, since none of them reads the others.
        legacyTransport = new DefaultHttpRequestExecutor(context,
                this.networkState, 15000);
        defaultTransport = new ApiHttpClient(context, this.networkState, 15000);
        httpClient = new HttpClientWrapper(context, this.networkState, 15000);
    }

    /**
     * Wraps the triple in a RespBeanFetchTask and submits it. The task constructor takes the event
     * before the request and response, while this helper takes it last, so callers pass request,
     * response, event. Many order and payment calls below use this path.
     */
    private void runRespBeanTask(@SuppressWarnings("rawtypes") Request request, BaseRespRequest resp, ResultEvent event) {
        TaskRunner.submit(new RespBeanFetchTask(this, event, request, resp));
    }

    /**
     * Same shape as runRespBeanTask but built on ErrorContextFetchTask. Most profile, release,
     * collect and paged-list calls for the tutor workbench go through here instead.
     */
    private void runErrorContextTask(@SuppressWarnings("rawtypes") Request request, BaseRespRequest resp, ResultEvent event) {
        TaskRunner.submit(new ErrorContextFetchTask(this, event, request, resp));
    }

    /**
     * Third variant, built on ErrorFetchTask. In this class it is used by exactly six methods:
     * sendChatMessage, messageArrive, messageUserList, unreadMessages, kfUnreadMsg and
     * systemUnreadMsg.
     */
    private void runErrorTask(@SuppressWarnings("rawtypes") Request request, BaseRespRequest resp, ResultEvent event) {
        TaskRunner.submit(new ErrorFetchTask(this, event, request, resp));
    }

    /**
     * 取消还在排队、尚未发出的求师列表请求（不会再收到它们的事件）；已发出的请求照常完成。
     * 列表页在按新条件重新查询前调用，以免旧条件的结果晚到。
     */
    public void cancelRequests() {
        // cancelQueued matches on the wrapper class. The ErrorContextFetchTask queued by
        // findRecruitmentList can therefore be dropped, while identical ErrorContextFetchTask
        // instances queued by other methods stay in the queue. findRecruitmentList is the only
        // method that creates this wrapper.
        TaskRunner.cancelQueued(RecruitmentListTask.class);
    }

    /** 求师列表的查询任务，cancelRequests 只取消这一类，不取消排队中的其他请求 */
    private static final class RecruitmentListTask implements Runnable {
        /**
         * The real fetch task. The wrapper adds no behaviour of its own, only a distinct class
         * that cancelQueued can recognise.
         */
        private final Runnable task;

        /**
         * Stores the task without a null check. A null task would fail only when run() is reached,
         * not here.
         */
        RecruitmentListTask(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            // Delegates on whatever thread TaskRunner uses. There is no try block, so exceptions
            // from the wrapped task propagate unchanged.
            task.run();
        }
    }

    /**
     * Takes no arguments, and WeatherFetcher is given only this client. It submits no request,
     * response or event built here.
     */
    public void fetchWeather() {
        TaskRunner.submit(new WeatherFetcher(this));
    }

    /**
     * 查询单个导师
     *
     * @param publishTeachId 发布的教学信息ID
     */
    public void fetchTeachingDetail(long publishTeachId) {
        // publishTeachId is a primitive long, so a caller holding a null Long fails on unboxing
        // before the request is built. The reply goes into a SearchTeachingDetailResponse and the
        // result is a TutorDetailEvent.
        runRespBeanTask(new TeachingDetailRequest(publishTeachId), new SearchTeachingDetailResponse(), new TutorDetailEvent());
    }

    /**
     * <p>
     * 发布教学需求
     */
    public void publishTeachInfo(long salary, String teachingSubject,
                                 String teachingTime, String teachingMethod, String isLecture, VoiceBean voiceIntroduction,
                                 String courseAdvantage, Double longitude,
                                 Double latitude, String address, String addressCode) {

        // longitude and latitude are boxed Doubles passed as is, so null
        // coordinates reach the request unchanged. searchTutors and searchStudentOptions take
        // primitive doubles instead.
        runRespBeanTask(
                new PublishTeachInfoRequest(salary, teachingSubject, teachingTime, teachingMethod, isLecture, voiceIntroduction, courseAdvantage, longitude, latitude, address, addressCode),
                new TPublicTeachinfoRequest(),
                new NoticeTutorEvent()
        );
    }

    /**
     * tag：这个参数，只有在占位图为Gif时才会传入数据，否则，不需要传入该参数
     */
    public void loadBitmap(LruCache<String, Bitmap> largeCache, String url, DiskCache diskCache, Object tag, String requestType) {
        // The task constructor takes its values in a different order from this method: url,
        // requestType, diskCache, largeCache, then tag. largeCache is an LruCache keyed by String,
        // and all five values are passed through without checks.
        TaskRunner.submit(new BitmapLoadTask(this, url, requestType, diskCache, largeCache, tag));
    }

    /**
     * <p>
     * 家长确认订单
     */
    public void addParentOrder(ParentAddOrderBean bean) {
        // bean goes to the request as is, with no field checks here. The reply is read into
        // ParentAddOrderResponse and reported with an OrderStringEvent.
        runRespBeanTask(
                new ParentAddOrderRequest(bean),
                new ParentAddOrderResponse(),
                new OrderStringEvent()
        );
    }

    /**
     * <p>
     * 教师更新导师信息
     */
    public void updateMineInfo(TeacherUpdateMineInfoBean bean, Boolean isRefresh) {
        // updateMineInfo and updateMineInfoWithMessage build the same request, response and event.
        // They differ by one setter call. In both, isRefresh is put on the event through
        // setEnabled and is not part of the request.
        TeacherUpdateMineRequest req = new TeacherUpdateMineRequest(bean);
        TUpdateMineinfoRequest resp = new TUpdateMineinfoRequest();
        TutorToggleMessageEvent evt = new TutorToggleMessageEvent();
        // The flag is set before the task is created. Once the event is submitted, another thread
        // may read it.
        evt.setEnabled(isRefresh);
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 更新导师信息并弹出toast
     */
    public void updateMineInfoWithMessage(TeacherUpdateMineInfoBean bean, Boolean isRefresh, String toastTx) {
        // Same construction as updateMineInfo. The extra toastTx is stored on the event with
        // setMessage only and never goes into the request.
        TeacherUpdateMineRequest req = new TeacherUpdateMineRequest(bean);
        TUpdateMineinfoRequest resp = new TUpdateMineinfoRequest();
        TutorToggleMessageEvent evt = new TutorToggleMessageEvent();
        evt.setEnabled(isRefresh);
        evt.setMessage(toastTx);
        runErrorContextTask(req, resp, evt);
    }

    /**
     * <p>
     * 教师提交教学日记
     */
    public void submitTeachingDiary(TeachersSubmitTeachingDiaryBean bean) {
        // The bean goes to the request unchanged. The outcome arrives on a TutorLoadEvent through
        // the error context task.
        runErrorContextTask(new SubmitTeachingDiaryRequest(bean), new SubmitTeachingDiaryRespRequest(), new TutorLoadEvent());
    }

    /**
     * <p>
     * 教师更新信息（更新头像）
     */
    public void updateMineInfoWithImage(ImageBean tutorPhoto, String teachingMethod,
                                        String signature, String hometown,
                                        Double longitude, Double latitude, String address, String byScience, String tag) {

        // tag is not part of the request. It goes to TutorInfoUpdateTask separately, so the
        // server sees only the eight values listed here.
        UpdateMineInfoRequest req = new UpdateMineInfoRequest(tutorPhoto, teachingMethod, signature, hometown, longitude, latitude, address, byScience);
        UpdateMineInfoResponse resp = new UpdateMineInfoResponse();
        // The three helpers take only request, response and event, so the extra tag needs a task
        // of its own. TutorInfoUpdateTask receives a fresh StringValueEvent along with tag.
        TaskRunner.submit(new TutorInfoUpdateTask(this, req, resp, new StringValueEvent(), tag));
    }

    /**
     * 查看教学需求详情
     *
     * @param recruitmentId 教学需求ID
     */
    public void fetchPublishTeachInfoDetail(Long recruitmentId) {
        // recruitmentId is a boxed Long and goes to the request unchecked, so a null id is passed
        // through to PublishTeachInfoDetailRequest.
        runRespBeanTask(
                new PublishTeachInfoDetailRequest(recruitmentId),
                new TPublishTeachInfoDetailRequest(),
                new PublishTeachInfoDetailEvent()
        );
    }

    /**
     * 取消或提现
     */
    public void withdrawMoney(Long endOfDayId, PaymentInfoBean bean) {
        // Both endOfDayId and bean are sent. The reply goes into a generic
        // BaseRespRequestImpl rather than a response class of its own.
        runRespBeanTask(new WithdrawMoneyRequest(endOfDayId, bean), new BaseRespRequestImpl(), new DefaultTutorEvent());
    }

    /**
     * 查看被浏览详情
     */
    public void fetchViewedDetail(Long id, Integer pos) {
        // Only id goes into the request. pos is not sent.
        TeacherViewedDetailRequest req = new TeacherViewedDetailRequest(id);
        TeacherViewedDetailRespRequest resp = new TeacherViewedDetailRespRequest();
        TutorLevelEvent evt = new TutorLevelEvent();
        // pos is stored on the event with setLevel before the task is queued.
        evt.setLevel(pos);
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 查看财务信息
     */
    public void queryBill(Long pageIndex, Long pageSize) {
        // A paged query. pageIndex and pageSize are sent as given, with no defaults or range
        // checks here. The result event is BillListEvent, while viewBillList posts BillListEvent2
        // for a different request.
        runRespBeanTask(
                new QueryBillRequest(pageIndex, pageSize),
                new TQueryBillRequest(),
                new BillListEvent()
        );
    }

    /**
     * 查询商品列表
     */
    public void queryProductEvaluationList(Long publishTeachId, Long pageIndex, Long pageSize) {
        // publishTeachId, pageIndex and pageSize go into the request in that order. All are boxed
        // Longs, so null values reach it unchanged.
        runRespBeanTask(
                new ProductEvaluationListRequest(publishTeachId, pageIndex, pageSize),
                new TProductEvaluationListRequest(),
                new ProductEvaluationListEvent()
        );
    }

    /**
     * 查询商品评价列表
     */
    public void queryProductReviewList(Long publishTeachId, Long personId, Long pageIndex, Long pageSize) {
        // Like queryProductEvaluationList but with personId between publishTeachId and the paging
        // pair. There are four Longs in a row, so swapped arguments still compile.
        runRespBeanTask(
                new ProductReviewListRequest(publishTeachId, personId, pageIndex, pageSize),
                new TProductReviewListRequest(),
                new ProductReviewListEvent()
        );
    }

    /**
     * Fetches the evaluation list for one release. praiseDegree is used twice: it is sent in the
     * request and also copied onto the event as its description.
     */
    public void fetchReleaseEvaluationList(Long releaseId, Long pageIndex, Long pageSize, String praiseDegree) {
        TeacherViewReleaseEvaluationListRequest reqInfo = new TeacherViewReleaseEvaluationListRequest(releaseId, pageIndex, pageSize, praiseDegree);
        TeacherViewReleaseEvaluationListResponse respInfo = new TeacherViewReleaseEvaluationListResponse();
        ReleaseEvaluationListEvent evt = new ReleaseEvaluationListEvent();
        evt.setDescription(praiseDegree);
        // Both the request and the event are prepared before the task is submitted. That way,
        // praiseDegree is already on the event when a worker thread first sees it.
        runErrorContextTask(reqInfo, respInfo, evt);
    }

    /**
     * <p>
     * 更新教学经验
     */
    public void updateTeachingExperience(Long teachExperienceId, Long startTime,
                                         Long endTime, String address, String description) {
        // The experience id comes first, followed by the same four values that
        // addTeachingExperience sends. startTime and endTime are boxed Longs and are not compared
        // here, so an end before its start is passed on.
        runErrorContextTask(new UpdateTeachingExperienceRequest(teachExperienceId, startTime, endTime, address, description), new UpdateTeachingExperienceRespRequest(), new ResumeTutorEvent());
    }

    /**
     * <p>
     * 家长教师签到上课
     */
    public void signInTeaching(Long teachPlanTimeId, Long signInTime, String signAddress, Double longitude, Double latitude) {
        // Coordinates are boxed Doubles, so a missing location can be passed as null. Like several
        // order calls here, the reply goes into a plain BaseResponse, and this one posts an
        // OrderRescheduleEvent.
        runRespBeanTask(new TeachSignInRequest(teachPlanTimeId, signInTime, signAddress, longitude, latitude), new BaseResponse(), new OrderRescheduleEvent());
    }

    /**
     * <p>
     * 抢单
     */
    public void signTutor(Long teachPlanTimeId, Long signTime,
                          String signAddress, String signType) {
        // Sends four values: the plan-time id, the sign time, the address and signType. The reply
        // is read into TSignRequest and posted as a NotifyTutorEvent.
        runRespBeanTask(new SignRequest(teachPlanTimeId, signTime, signAddress, signType), new TSignRequest(), new NotifyTutorEvent());
    }

    /**
     * <p>
     * 添加教学内容
     */
    public void updateReleaseCourse(Long courseId, Long price, String teachingMethod,
                                    String teachingTime, String teachAddressCode) {
        // courseId identifies the course to change. price is a Long, and the three strings are
        // sent unchanged. The outcome is a TutorPauseEvent.
        runErrorContextTask(
                new TeacherUpdateReleaseCourseRequest(courseId, price, teachingMethod, teachingTime, teachAddressCode),
                new TeacherUpdateReleaseCourseRespRequest(),
                new TutorPauseEvent()
        );
    }

    /**
     * <p>
     * 提现关闭接口
     */
    public void agreeRefusePayment(Long endOfDayId, String tutorReason) {
        // endOfDayId and tutorReason are both sent. The outcome is reported on a TutorFilterEvent
        // through runRespBeanTask.
        runRespBeanTask(new AgreeRefusePaymentRequest(endOfDayId, tutorReason),
                new AgreeRefusePaymentRespRequest(),
                new TutorFilterEvent());
    }

    /**
     * <p>
     * 日结
     */
    public void submitEndOfDay(Long teachPlanTimeId, String courseContent, Double courseScore, Long classHour, String curriculumEvaluations, Double amountPayable) {
        // Sends six values in parameter order. courseScore and amountPayable are Doubles and
        // classHour is a Long. No arithmetic is done here, so amountPayable is whatever the caller
        // passes, not something derived from classHour.
        runRespBeanTask(new EndofdaySubmitRequest(teachPlanTimeId, courseContent, courseScore, classHour, curriculumEvaluations, amountPayable),
                new BaseRespRequestImpl(), new ReservedEvent());
    }

    /**
     * 取消关注（关注列表里的一行）
     */
    public void cancelCollectWithCount(Long becollectId, String collectType, Integer position) {
        // Only becollectId and collectType are sent. becollectId is also stored as the event id, and
        // position rides on the event as its position (the row to remove) without being sent.
        TeacherCancelCollectRequest req = new TeacherCancelCollectRequest(becollectId, collectType);
        TeacherCancelCollectRespRequest resp = new TeacherCancelCollectRespRequest();
        CountIdEvent evt = new CountIdEvent();
        evt.setPosition(position);
        evt.setId(becollectId);
        // Both setters run before submission, so the event is complete before the task can reach
        // it.
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 家长总结备注
     */
    public void parentSummaryRemark(Long teachPlanTimeId, String personEvaluation, Long personScore) {
        // Sends teachPlanTimeId, personEvaluation and personScore. The reply type is BaseResponse
        // and the event is an OrderCancelEvent.
        runRespBeanTask(new ParentSummaryRemarkRequest(teachPlanTimeId, personEvaluation, personScore), new BaseResponse(), new OrderCancelEvent());

    }

    /**
     * <p>
     * 添加个人成就
     */
    public void addPersonAchieve(Long takeTime, String achievementName, String description) {
        // No id is sent here. updatePersonAchieve adds achievementId in front of the same three
        // values. The result is posted as a TutorPrevEvent.
        runErrorContextTask(
                new AddPersonAchieveRequest(takeTime, achievementName, description),
                new AddPersonAchieveRespRequest(),
                new TutorPrevEvent()
        );
    }

    /**
     * 教师总结备注
     */
    public void tutorSummaryRemark(Long teachPlanTimeId, String teachBrief, String teachProposal, Long studentScore) {
        // The tutor-side counterpart of parentSummaryRemark: the plan-time id plus two texts and a
        // score. The reply is read into BaseResponse and posted as an OrderConfirmEvent.
        runRespBeanTask(new TutorSummaryRemarkRequest(teachPlanTimeId, teachBrief, teachProposal, studentScore), new BaseResponse(), new OrderConfirmEvent());
    }

    /**
     * <p>
     * 重新编辑成功案例
     */
    public void updateSuccessCase(Long successCaseId, String name, String grade, String schoolName, String description) {
        // successCaseId comes first, followed by the same four Strings that addSuccessCase sends.
        // Their order is checked only by the request class.
        runErrorContextTask(
                new UpdateSuccessCaseRequest(successCaseId, name, grade, schoolName, description),
                new UpdateSuccessCaseRespRequest(),
                new TickTutorEvent()
        );

    }

    /**
     * Sends the account fields in one request, with bankCardId first and the six strings after it
     * in parameter order. Because those are all Strings, swapped arguments still compile.
     */
    public void updateAccounts(Long bankCardId,
                               String paymentType, String openingBank, String bankAccount,
                               String bankProvince, String bankCity, String bankAccountName) {
        // This update posts a TutorOpenEvent. addTeacherAccounts sends the same six strings
        // without bankCardId and posts a LongValueEvent instead.
        runErrorContextTask(
                new TeacherUpdateAccountsRequest(bankCardId, paymentType, openingBank, bankAccount, bankProvince, bankCity, bankAccountName),
                new TeacherUpdateAccountsRespRequest(),
                new TutorOpenEvent()
        );
    }

    /**
     * 交易单号
     */
    public void paymentSuccess(String ordersNumber) {
        // Only the order number is sent. The result is a BaseResponse with an OrderDeleteEvent.
        runRespBeanTask(new ParentPaymentSuccessRequest(ordersNumber), new BaseResponse(), new OrderDeleteEvent());
    }

    /**
     * 从缓存加载图片
     */
    public void loadFromCache(String url, BitmapCache cache, Object tag, String suffix) {
        // Runs through TaskRunner.execute, not submit. The task takes url, suffix, cache and tag,
        // so suffix moves ahead of cache compared with this method's parameter order.
        TaskRunner.execute(new LoggedSendTask(this, url, suffix, cache, tag));
    }

    /**
     * 查询教师余额
     */
    public void fetchTeacherPay(String outTradeNo, PaymentInfoBean bean, String tag) {
        // outTradeNo and bean make up the whole request.
        TeachersGetPayRequest req = new TeachersGetPayRequest(outTradeNo, bean);
        TeachersGetPayRespRequest resp = new TeachersGetPayRespRequest();
        TutorNoteEvent evt = new TutorNoteEvent();
        // tag is not sent; it reaches the event only, as its note.
        evt.setNote(tag);
        // The note is set before submission, so the event already carries tag when the error
        // context task is built.
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 获取家长评论列表
     */
    public void fetchParentCommentList(String ordersNumber, Long pageIndex, Long pageSize) {
        // Uses a dedicated ParentCommentListTask instead of a helper. ordersNumber and the page
        // pair go into the request.
        ParentCommentListRequest req = new ParentCommentListRequest(ordersNumber, pageIndex, pageSize);
        ParentCommentListResponse resp = new ParentCommentListResponse();
        CommentListEvent evt = new CommentListEvent();
        // The comment list is reported with a CommentListEvent created fresh for this call.
        TaskRunner.submit(new ParentCommentListTask(this, req, resp, evt));
    }

    /**
     * 家长评论导师
     */
    public void parentOrderComment(String ordersNumber, Long score, String content) {
        // score is a boxed Long and content is free text. Neither is checked before sending, and
        // the result is an OrderCreateEvent.
        runRespBeanTask(new ParentOrderCommentRequest(ordersNumber, score, content), new BaseResponse(), new OrderCreateEvent());
    }

    /**
     * 检索学生选项列表
     */
    public void searchStudentOptions(String teachingSubject, Long salary, String sex, String sort, String order
            , String addressCode, String address, double longitude, double latitude, Long pageIndex, Long pageSize) {
        // longitude and latitude are primitive doubles here. A caller holding null Double
        // coordinates fails on unboxing before the request exists, while pageIndex and pageSize
        // stay boxed.
        runRespBeanTask(new SearchStudentOptionListRequest(teachingSubject, salary, sex, sort
                , order, addressCode, address, longitude, latitude, pageIndex, pageSize), new TSearchStudentOptionListRequest(), new StudentOptionListEvent());
    }

    /**
     * 导师更新头像
     */
    public void updatePersonHead(String url, Object tag) {
        // tag is a plain Object, handed to the task untouched.
        TaskRunner.submit(new PersonHeadUpdateTask(this, url, tag));
    }

    /**
     * 获取七牛UpToken
     */
    public void uploadToken(String requestType, Object cxt, String url) {
        // requestType is the only value the request carries.
        UploadTokenRequest req = new UploadTokenRequest(requestType);
        UpTokenResponse resp = new UpTokenResponse();
        UploadTokenEvent evt = new UploadTokenEvent();
        // BeanFetchTask also receives cxt, an untyped Object, and url. Neither is put into the
        // request.
        TaskRunner.submit(new BeanFetchTask(this, evt, req, resp, cxt, url));

    }

    /**
     * 获取录音文件
     */
    public void fetchVoiceRecord(String voiceUrl, String tag) {
        // The same voiceUrl string is used three times: to build the request, to build the response,
        // and passed to the task itself.
        UrlRequest req = new UrlRequest(voiceUrl);
        VoiceRecordResponse resp = new VoiceRecordResponse(voiceUrl);
        ChatTitleEvent evt = new ChatTitleEvent();
        // IntResultTask is started with TaskRunner.execute and takes tag as its last value. tag
        // goes neither into the request nor onto the event.
        TaskRunner.execute(new IntResultTask(this, req, resp, evt, voiceUrl, tag));
    }

    /**
     * <p>获取自定义编辑后的主页封面图片</p>
     * <p>主要用于第一次编辑后的增加展示效果</p>
     */
    public void fetchCustomImage(String url, String suffix, ImageCacheManager callback) {
        // suffix is used only by this request. The response and the task never receive it.
        CustomRequest req = new CustomRequest(url, suffix);
        // The response receives url with "small" appended directly, with no separator: url "abc"
        // gives "abcsmall". Changing the suffix changes the string the response works from.
        ImageCacheResponse resp = new ImageCacheResponse(url + "small", callback);
        ChatTextEvent evt = new ChatTextEvent();
        // IntResultNotifyTask gets url alone, with no tag, unlike the IntResultTask in
        // fetchVoiceRecord. The event is a fresh ChatTextEvent.
        TaskRunner.execute(new IntResultNotifyTask(this, req, resp, evt, url));
    }

    /**
     * 条件检索查看所有导师
     */
    public void searchTutors(String teachingSubject, String teachingObject, Long salary,
                             String sex, String sort, String order, String addressCode, String address, double longitude, double latitude, long pageIndex,
                             long pageSize) {
        // Twelve arguments go in the order the request expects. longitude and latitude are
        // primitive doubles, and pageIndex and pageSize are primitive longs, while salary stays a
        // boxed Long.
        ConditionSearchTutorRequest req = new ConditionSearchTutorRequest(teachingSubject,
                teachingObject, salary, sex, sort, order,
                addressCode, address, longitude, latitude, pageIndex,
                pageSize);
        TutorListQueryRequest resp = new TutorListQueryRequest();
        TutorListEvent evt = new TutorListEvent();
        // The bean mirrors the filters for TutorListQueryTask, but pageIndex and pageSize are not
        // copied into it. Keep these setters in step with the request arguments.
        FindTutorParameterBean bean = new FindTutorParameterBean();
        bean.setAddress(address);
        bean.setAddresscode(addressCode);
        bean.setLatitude(latitude);
        bean.setLongitude(longitude);
        bean.setTeachingsubject(teachingSubject);
        bean.setTeachingobject(teachingObject);
        bean.setSort(sort);
        bean.setSalary(salary);
        bean.setOrder(order);
        bean.setSex(sex);
        // TutorListQueryTask takes the bean as a fifth value next to request, response and event.
        // Each call therefore gets a fresh bean and never shares one with an earlier search.
        TaskRunner.submit(new TutorListQueryTask(this, req, resp, evt, bean));
    }

    /**
     * 登陆 tag 发起登录的界面 password 密码
     */
    public void login(String tag, String password, String pushUserId) {
        // Only password and pushUserId are sent. tag is not in the request; it goes to
        // MainLoginTask on its own.
        LoginRequest req = new LoginRequest(password, pushUserId);
        LoginRespRequest resp = new LoginRespRequest();
        LoginEvent evt = new LoginEvent();
        // MainLoginTask takes the event second, as the fetch tasks do, with tag added last.
        TaskRunner.submit(new MainLoginTask(this, evt, req, resp, tag));
    }

    /**
     * 发送信息
     */
    public void sendChatMessage(String uniqueUserId, String content,
                                String msgType, Long createTime) {
        ChatMessageRequest req = new ChatMessageRequest(uniqueUserId, content, msgType, createTime);
        ChatMessageResponse resp = new ChatMessageResponse();
        ChatIdEvent evt = new ChatIdEvent();
        // createTime is sent in the request and also stored on the event as its chat id, so both
        // carry the same value.
        evt.setChatId(createTime);
        // runErrorTask, not runErrorContextTask, is the path used by every chat and unread-count
        // call in this class.
        runErrorTask(req, resp, evt);
    }

    /**
     * 修改个人信息
     */
    public void updatePersonInfo(String nickname, String sex,
                                 String age, String email) {
        // All four profile fields are Strings, age included, and are sent exactly as given.
        PersonInfoUpdateRequest req = new PersonInfoUpdateRequest(nickname,
                sex, age, email);
        PersonInfoUpdateResponse resp = new PersonInfoUpdateResponse();
        TutorNextEvent evt = new TutorNextEvent();
        // fetchPersonInfo sets the same type, -1, on its PersonEvent. In both methods the value is
        // set before the task is created.
        evt.setType(-1);
        // PersonInfoUpdateTask takes request, response and event in that order, after this client.
        TaskRunner.submit(new PersonInfoUpdateTask(this, req, resp, evt));
    }

    /**
     * <p>
     * 教师查看需求（需求列表）
     */
    public void queryDemandList(String addressCode, String teachingSubject,
                                String salary, String sort, Long pageIndex,
                                Long pageSize) {
        // salary is a String here, unlike the Long salary of searchTutors and
        // searchStudentOptions. It is sent untouched, and the list arrives on a DemandListEvent.
        runRespBeanTask(
                new QueryDemandListRequest(addressCode, teachingSubject, salary, sort, pageIndex, pageSize),
                new TQueryDemandListRequest(),
                new DemandListEvent()
        );

    }

    /**
     * 提交教师信息
     */
    public void submitTeacherInformation(String currentIdentity, String name,
                                         String sex, String age, Long dateOfBirth,
                                         String currentAddress, String idcardFrontPhoto, String culturalLevelPhoto,
                                         String teacherCertifPhoto, String specialtyCertifPhoto,
                                         String relevantCertifPhoto) {
        // dateOfBirth is the one Long among ten Strings. The five photo arguments follow in the
        // order listed, and the result is a TutorCloseEvent.
        runErrorContextTask(
                new TeacherSubmitInformationRequest(currentIdentity, name, sex, age, dateOfBirth, currentAddress, idcardFrontPhoto, culturalLevelPhoto, teacherCertifPhoto, specialtyCertifPhoto, relevantCertifPhoto),
                new TeacherSubmitInformationRespRequest(),
                new TutorCloseEvent()
        );
    }

    /**
     * <p>
     * 家长确认需求
     */
    public void createOrders(String personPushUserId, String personNickname,
                             String teachingAddress, String tutorName, String tutorPhone,
                             Long courseUnitPrice, String teachingSubject, String teachingMethod,
                             Long totalClassHour, ArrayList<TeachTimeBean> teachPlanTimes, Double totalPrice) {
        // Eleven values are passed in parameter order. teachPlanTimes is an ArrayList of
        // TeachTimeBean and totalPrice is a Double. Nothing is computed here, so totalPrice is not
        // checked against courseUnitPrice times totalClassHour.
        CreateOrdersRequest req = new CreateOrdersRequest(personPushUserId,
                personNickname, teachingAddress, tutorName, tutorPhone,
                courseUnitPrice, teachingSubject, teachingMethod, totalClassHour, teachPlanTimes,
                totalPrice);
        CreateOrdersRespRequest resp = new CreateOrdersRespRequest();
        SearchFilterEvent evt = new SearchFilterEvent();
        // courseUnitPrice, teachingSubject, teachingMethod, totalClassHour, totalPrice and
        // teachingAddress go to the task a second time, besides being inside the request. Both
        // copies hold the values as of this call.
        TaskRunner.submit(new CreateOrdersTask(this, evt, req, resp, courseUnitPrice, teachingSubject, teachingMethod,
                totalClassHour, totalPrice, teachingAddress));
    }

    /**
     * 添加教师账号
     */
    public void addTeacherAccounts(String paymentType, String openingBank, String bankAccount,
                                   String bankProvince, String bankCity, String bankAccountName) {
        // Six Strings and no id. Compare updateAccounts, which sends bankCardId before the same
        // six values.
        runErrorContextTask(
                new AddTeacherAccountsRequest(paymentType, openingBank, bankAccount, bankProvince, bankCity, bankAccountName),
                new TeacherAddAccountsRequest(),
                new LongValueEvent()
        );
    }

    /**
     * 导师提交认证资料
     */
    public void submitAuthInfo(String phone, String name,
                               String sex, String age, String culturalLevel,
                               String currentAddress, String universityName, String currentIdentity,
                               String idCardFrontPath, String idCardReversePath,
                               String singlePhotoPath, String extraPhotoPath,
                               String urgentName, String urgentRelationship,
                               String urgentPhone, String recommendedName,
                               String recommendedNumber, String reserveFieldOne,
                               String reserveFieldTwo, String reserveFieldThree,
                               String reserveFieldFour, String reserveFieldFive,
                               String extraPhotoKey, String byScience, String hometown,
                               String brief) {
        // Forwards all twenty-six String parameters to AuthInfoRequest in the same order as the
        // method signature. Because every argument is a String, a swapped pair compiles and is
        // sent as swapped.
        AuthInfoRequest req = new AuthInfoRequest(phone, name, sex, age, culturalLevel, currentAddress, universityName, currentIdentity, idCardFrontPath, idCardReversePath, singlePhotoPath, extraPhotoPath, urgentName, urgentRelationship, urgentPhone, recommendedName, recommendedNumber, reserveFieldOne, reserveFieldTwo, reserveFieldThree, reserveFieldFour, reserveFieldFive, extraPhotoKey, byScience, hometown, brief);
        TAuthInfoResponse resp = new TAuthInfoResponse();
        ChatEvent evt = new ChatEvent();
        // AuthInfoTask gets a TAuthInfoResponse for the reply and a ChatEvent for the result.
        TaskRunner.submit(new AuthInfoTask(this, req, resp, evt));
    }

    /**
     * ordersNumber 订单号 arrayItems 日程表
     */
    public void addCalendar(String ordersNumber, List<CalendarItemBean> arrayItems) {
        // arrayItems, a List of CalendarItemBean, is passed unchanged. An empty list is not
        // rejected here. The result is a BaseResponse with an OrderNotifyEvent.
        runRespBeanTask(new TutorAddCalendarRequest(ordersNumber, arrayItems), new BaseResponse(), new OrderNotifyEvent());
    }

    /**
     * ordersNumber 订单号 invalids 失效的id 改课日程表
     */
    public void transferCourse(String ordersNumber, List<Long> invalids, List<CalendarItemBean> arrayItems) {
        // invalids is a list of ids. Both lists go to the request unchanged, and this call expects
        // a TutorConfigClassResponse instead of the plain BaseResponse used by addCalendar.
        runRespBeanTask(new TransferCourseRequest(ordersNumber, invalids, arrayItems), new TutorConfigClassResponse(), new CalendarItemsListEvent());
    }

    /**
     * 添加相册照片
     */
    public void viewAddPhotos(List<TViewAddPhotosInfobean> photos) {
        // photos is forwarded as is to the request, and the outcome is a TextPayloadEvent.
        runErrorContextTask(new ViewAddPhotosRequest(photos), new TViewAddPhotosRequest(), new TextPayloadEvent());
    }

    /**
     * 图片预加载(大缓存)
     */
    public void prefetchImages(List<String> urls, Object tag) {
        // Prefetch also uses execute. The list and tag reach the task unchanged, and an empty list
        // is not filtered out here.
        TaskRunner.execute(new ImagePrefetchTask(this, urls, tag));
    }

    /**
     * <p>
     * 获取服务配置
     */
    public void fetchServerConfig() {
        // Takes no parameters. The configuration is read into a ServerConfigResp and announced
        // with a ServerConfigEvent.
        runRespBeanTask(
                new ServerConfigRequest(),
                new ServerConfigResp(),
                new ServerConfigEvent()
        );
    }

    /**
     * 查询单个导师（家长端）
     */
    public void fetchTutorDetails(long teacherUserId) {
        // A primitive long id, as in fetchTeachingDetail. The parent-side detail arrives on a
        // TutorDetailsQueryEvent.
        runRespBeanTask(new TutorDetailsQueryRequest(teacherUserId), new TutorDetailsQueryRespRequest(), new TutorDetailsQueryEvent());
    }

    /**
     * 查看日结详情(家长)
     */
    public void fetchEndOfDayDetail(Long endOfDayId) {
        // endOfDayId is a boxed Long passed to the request unchecked. withdrawMoney sends the same
        // kind of id together with payment data.
        runRespBeanTask(
                new EndofdayDetailRequest(endOfDayId),
                new EndofdayDetailRespRequest(),
                new EndOfDayDetailEvent()
        );
    }

    /**
     * 删除足迹
     */
    public void deleteFootprints(Long footprintId, Integer position) {
        TeacherDeleteFootprintsRequest req = new TeacherDeleteFootprintsRequest(footprintId);
        TeacherDeleteFootprintsRespRequest resp = new TeacherDeleteFootprintsRespRequest();
        CountEvent evt = new CountEvent();
        // Only footprintId is sent. It is also stored as the event id, and position goes onto the
        // event as its position without being sent.
        evt.setId(footprintId);
        evt.setPosition(position);
        // The event already holds both id and position when the error context task receives it.
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 举报列表
     */
    public void queryComplaints(Long pageIndex, Long pageSize) {
        // Sends only the paging pair. Complaints arrive on a ComplaintListEvent.
        runRespBeanTask(
                new QueryComplaintRequest(pageIndex, pageSize),
                new TQueryComplaintRequest(),
                new ComplaintListEvent()
        );
    }

    /**
     * 签退
     */
    public void signOffTeaching(Long teachPlanTimeId, Long signOutTime, String signAddress, Double longitude, Double latitude) {
        // Mirrors signInTeaching, with signOutTime in place of signInTime. Its reply is posted as
        // an OrderSyncEvent, not an OrderRescheduleEvent.
        runRespBeanTask(
                new TeachSignOffRequest(teachPlanTimeId, signOutTime, signAddress, longitude, latitude),
                new BaseResponse(),
                new OrderSyncEvent()
        );
    }

    /**
     * 添加教学经验
     */
    public void addTeachingExperience(Long startTime, Long endTime,
                                      String address, String description) {
        // Posts a TutorSearchEvent. startTime and endTime are boxed Longs sent without comparison.
        runErrorContextTask(
                new AddTeachingExperienceRequest(startTime, endTime, address, description),
                new AddTeachingExperienceRespRequest(),
                new TutorSearchEvent()
        );
    }

    /**
     * 导师预约信息返回
     */
    public void feedbackReserveResult(Long reserveId, String reserveResult) {
        // reserveResult is a free String sent unchanged. The outcome is a RejectEvent.
        runRespBeanTask(
                new FeedbackReserveResultRequest(reserveId, reserveResult),
                new FeedbackReserveResultRespRequest(),
                new RejectEvent()
        );
    }

    /**
     * <p>
     * 发布需求
     */
    public void publishDemand(Long price,
                              String teachingSubject, String teachingTime, String teachingMethod,
                              String teachAddressCode) {
        // The parent-side publish call. It sends price, three descriptive strings and an address
        // code, and the result comes through the error context task as a PersonBlankEvent.
        runErrorContextTask(
                new PublishDemandRequest(price, teachingSubject, teachingTime, teachingMethod, teachAddressCode),
                new ParentPublishDemandResponse(),
                new PersonBlankEvent()
        );
    }

    /**
     * 确认订单
     */
    public void acceptOrders(String ordersNumber) {
        // One argument, the order number. The reply is a BaseResponse and the event is an
        // OrderPayEvent.
        runRespBeanTask(new TutorAcceptOrdersRequest(ordersNumber), new BaseResponse(), new OrderPayEvent());
    }

    /**
     * 获取导师评论列表
     */
    public void ordersEvaluationList(String ordersNumber, Long pageIndex, Long pageSize) {
        OrdersEvaluationListRequest req = new OrdersEvaluationListRequest(ordersNumber, pageIndex, pageSize);
        ParentOrderCommentListResponse resp = new ParentOrderCommentListResponse();
        OrderCommentListEvent evt = new OrderCommentListEvent();
        // Structured like fetchParentCommentList, with its own ParentOrderCommentListTask and an
        // OrderCommentListEvent.
        TaskRunner.submit(new ParentOrderCommentListTask(this, req, resp, evt));
    }

    /**
     * 导师上传头像
     */
    public void uploadPersonHead(String url, Object tag) {
        // PersonHeadUploadTask gets only url and tag, the same pair that updatePersonHead hands to
        // PersonHeadUpdateTask.
        TaskRunner.submit(new PersonHeadUploadTask(this, url, tag));
    }

    /**
     * 停课
     */
    public void agreeStopOrders(String ordersNumber, String tutorReason) {
        // ordersNumber and tutorReason are sent. The result is posted as a TutorSortEvent.
        runRespBeanTask(
                new AgreeStopOrdersRequest(ordersNumber, tutorReason),
                new AgreeStopOrdersRespRequest(),
                new TutorSortEvent()
        );
    }

    /**
     * Sends username, password and validateCode together in one request. The outcome is handled
     * by the error context task on a ForgetPasswordEvent.
     */
    public void forgetPassword(String username, String password, String validateCode) {
        // All three strings travel in a single request. No field is checked for empty or null
        // first.
        runErrorContextTask(new ForgetPasswordRequest(username, password, validateCode), new ForgetPasswordRespRequest(), new ForgetPasswordEvent());
    }

    /**
     * 注册提交信息
     */
    public void register(String username, String password, String validateCode,
                         String userId) {
        // Sends the four registration values in one request. userId is sent as given; nothing
        // here checks it.
        runErrorContextTask(new RegisterRequest(username, password, validateCode, userId),
                new RegisterRespRequest(), new RegisterResultEvent());
    }

    /**
     * 获取发布列表
     */
    public void findRecruitmentList(String subject, String sex, String teachingMethod,
                                    String addressCode, Long pageIndex, Long pageSize) {
        // Builds the same ErrorContextFetchTask that runErrorContextTask would, with the event
        // second. It then wraps it in RecruitmentListTask before submitting. Without the wrapper,
        // cancelRequests could not reach this query.
        TaskRunner.submit(new RecruitmentListTask(new ErrorContextFetchTask(this, new QueryDemandListEvent(),
                new TeacherFindRecruitmentListRequest(subject, sex, teachingMethod, addressCode, pageIndex, pageSize),
                new TeacherFindRecruitmentListResponse())));
    }

    /**
     * <p>
     * 查看个人信息
     */
    public void fetchPersonInfo() {
        PersonInfoQueryRequest req = new PersonInfoQueryRequest();
        PersonInfoQueryRespRequest resp = new PersonInfoQueryRespRequest();
        PersonEvent evt = new PersonEvent();
        evt.setType(-1);
        // Uses PersonInfoQueryTask instead of a helper. The request carries no arguments, and the
        // event type is set beforehand.
        TaskRunner.submit(new PersonInfoQueryTask(this, req, resp, evt));
    }

    /**
     * <p>
     * 导师查看相册
     */
    public void fetchAlbumPhotos(long albumId) {
        // Primitive long, so the album request always carries a non-null album id.
        runRespBeanTask(
                new AlbumPhotosRequest(albumId),
                new AlbumPhotosRespRequest(),
                new AlbumDetailListEvent()
        );
    }

    /**
     * 已预约详情
     */
    public void fetchReserveDetail(Long reserveId) {
        // reserveId is a boxed Long. The reply goes into TReserveDetailQueryRequest and is posted
        // as a ReserveDetailEvent.
        runRespBeanTask(new ReserveDetailQueryRequest(reserveId), new TReserveDetailQueryRequest(), new ReserveDetailEvent());
    }

    /**
     * <p>
     * 删除教学经验
     */
    public void deleteTeachingExperience(Long teachingExperienceId, Integer position) {
        DeleteTeachingExperienceRequest req = new DeleteTeachingExperienceRequest(teachingExperienceId);
        DeleteTeachingExperienceRespRequest resp = new DeleteTeachingExperienceRespRequest();
        TotalCountEvent evt = new TotalCountEvent();
        // The row position travels on the event through setTotalCount. Only the experience id is
        // sent.
        evt.setTotalCount(position);
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 查看留言列表
     */
    public void viewMessageList(Long pageIndex, Long pageSize) {
        // A paged message list, posted as a MessageListEvent.
        runErrorContextTask(new TeacherViewMessageListRequest(pageIndex, pageSize), new TeacherViewMessageListResponse(), new MessageListEvent());
    }

    /**
     * <p>
     * 更新导师个人成就
     */
    public void updatePersonAchieve(Long achievementId, Long takeTime, String achievementName, String description) {
        // achievementId comes first, followed by the same three values that addPersonAchieve
        // sends. The result is posted as a PingTutorEvent.
        runErrorContextTask(new UpdatePersonAchieveRequest(achievementId, takeTime, achievementName, description), new UpdatePersonAchieveRespRequest(), new PingTutorEvent());
    }

    /**
     * 取消关注
     */
    public void cancelCollect(Long becollectId, String collectType) {
        // The result is a CountIdEvent carrying the cancelled id, as the cancel handlers read it.
        CountIdEvent evt = new CountIdEvent();
        evt.setId(becollectId);
        // Uses the same request and response classes as cancelCollectWithCount. The event differs
        // only in having no position set.
        runErrorContextTask(new TeacherCancelCollectRequest(becollectId, collectType), new TeacherCancelCollectRespRequest(), evt);
    }

    /**
     * <p>
     * 拒绝单生成
     */
    public void refuseOrders(String ordersNumber) {
        // One order number. The reply is a BaseResponse and the event is an OrderReviewEvent.
        runRespBeanTask(new RefuseOrdersRequest(ordersNumber), new BaseResponse(), new OrderReviewEvent());
    }

    /**
     * 获取教学轨迹
     */
    public void fetchTeachingTracks(String ordersNumber, Long pageIndex, Long pageSize) {
        // Sends ordersNumber plus the paging pair. The reply is read into TTeachingTracksRequest.
        runRespBeanTask(
                new TeachingTracksRequest(ordersNumber, pageIndex, pageSize),
                new TTeachingTracksRequest(),
                new TeachingTracksEvent()
        );
    }

    /**
     * 获取家长电话号码
     */
    public void getParentsPhone(String outTradeNo, String personUniqueId) {
        // outTradeNo and personUniqueId are both sent. The answer comes back as a TutorTextEvent.
        runErrorContextTask(new TeachersGetParentsPhoneRequest(outTradeNo, personUniqueId), new TeachersGetParentsPhoneResponse(), new TutorTextEvent());
    }

    /**
     * <p>
     * 课程评价
     */
    public void submitCourseEvaluation(String outTradeNo, String praiseDegree,
                                       String content) {
        // praiseDegree is a String here, as in fetchReleaseEvaluationList. The outcome is a
        // TutorDeleteEvent.
        runErrorContextTask(new SubmitCourseEvaluationRequest(outTradeNo, praiseDegree, content), new SubmitCourseEvaluationResponse(), new TutorDeleteEvent());
    }

    /**
     * 提交资质
     */
    public void submitCertificate(String culturalLevelPhoto, String teacherCertifPhoto,
                                  String specialtyCertifPhoto, String relevantCertifPhoto) {
        // Four photo strings in a fixed order. A TutorConfirmEvent carries the result.
        runErrorContextTask(new TeacherSubmitCertificateRequest(culturalLevelPhoto, teacherCertifPhoto, specialtyCertifPhoto, relevantCertifPhoto), new TeacherSubmitCertificateRespRequest(), new TutorConfirmEvent());
    }

    /**
     * 我的课表
     */
    public void fetchLectureSchedule() {
        // Takes no arguments. The schedule arrives on a ScheduleListEvent.
        runRespBeanTask(
                new LectureScheduleRequest(),
                new LectureScheduleRespRequest(),
                new ScheduleListEvent()
        );
    }

    /**
     * 获取开放城市
     */
    public void fetchOpenCitiesWithCode(Long version) {
        // The request carries no arguments, so version is never sent. It exists only on the
        // event.
        ClientInfoRequest req = new ClientInfoRequest();
        OpenCityResponseHandler resp = new OpenCityResponseHandler();
        OpenCitiesWithCodeEvent evt = new OpenCitiesWithCodeEvent();
        evt.setCityCode(version);
        // The city code is on the event before submission, so the handler sees the version the
        // caller passed.
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 删除成功案例
     */
    public void deleteSuccessCase(Long successCaseId, Integer position) {
        DeleteSuccessCaseRequest req = new DeleteSuccessCaseRequest(successCaseId);
        DeleteSuccessCaseResponse resp = new DeleteSuccessCaseResponse();
        PageSizeEvent evt = new PageSizeEvent();
        // position is not sent; the request takes successCaseId alone and position is kept on the
        // event.
        evt.setPosition(position);
        // position is set on the event before the task is queued.
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 导师查询被浏览列表
     */
    public void viewedList(Long pageIndex, Long pageSize) {
        // A paged list of viewers, posted as a ViewedListEvent.
        runErrorContextTask(new TeacherViewedListRequest(pageIndex, pageSize), new TeacherViewedListResponse(), new ViewedListEvent());
    }

    /**
     * 添加关注
     */
    public void addCollect(Long becollectId, String collectType) {
        // Its result is a SyncTutorEvent, the one the detail screen's collect handler reads.
        runErrorContextTask(new TeacherAddCollectRequest(becollectId, collectType), new TeacherAddCollectRespRequest(), new SyncTutorEvent());
    }

    /**
     * < 家长端 > 查看订单信息
     */
    public void fetchParentOrdersDetail(String ordersNumber) {
        // The parent-side order detail. fetchTutorOrdersDetail sends the same order number to a
        // tutor-side request with its own response and event classes.
        runRespBeanTask(
                new ParentOrdersDetailRequest(ordersNumber),
                new ParentOrderDetailResponse(),
                new ParentOrderDetailEvent()
        );
    }

    /**
     * 查询订单列表
     */
    public void queryOrderList(String pushUserId, Long pageIndex, Long pageSize) {
        // Sends pushUserId plus the paging pair. Results arrive in an OrderListEvent.
        runRespBeanTask(
                new QueryOrderListRequest(pushUserId, pageIndex, pageSize),
                new QueryOrderListRespRequest(),
                new OrderListEvent()
        );
    }

    /**
     * 完成需求
     */
    public void finishClass(String outTradeNo, String tag) {
        FinishClassRequest req = new FinishClassRequest(outTradeNo);
        FinishClassRespRequest resp = new FinishClassRespRequest();
        TutorTitleEvent evt = new TutorTitleEvent();
        // tag is not sent. Only outTradeNo goes into the request, and tag becomes the
        // event title.
        evt.setTitle(tag);
        // Only outTradeNo is sent. The event already carries the title when the task is submitted.
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 添加成功案例
     */
    public void addSuccessCase(String name, String grade,
                               String schoolName, String description) {
        // No id is sent. The result is an IntegerEvent.
        runErrorContextTask(new AddSuccessCaseRequest(name, grade, schoolName, description), new AddSuccessCaseRespRequest(), new IntegerEvent());
    }

    /**
     * 获取指定时间的所有排课补课信息 开课报备
     */
    public void fetchTeachingInfoList() {
        // Takes no arguments. The list arrives on a TeachingInfoListEvent.
        runRespBeanTask(
                new TeachingRequest(),
                new TTeachingRequest(),
                new TeachingInfoListEvent()
        );
    }

    /**
     * 获取需要展示的城市列表和是否需要审核字段
     */
    public void fetchClientStatus(Long version) {
        // Compare fetchOpenCitiesWithCode. Both send a no-argument request and keep version on the
        // event through setCityCode, but they use different request, response-handler and event
        // classes.
        ClientStatusRequest req = new ClientStatusRequest();
        SubjectSortResponseHandler resp = new SubjectSortResponseHandler();
        OpenCitiesEvent evt = new OpenCitiesEvent();
        evt.setCityCode(version);
        // The request has no arguments. version is stored on the event as a city code and is
        // not part of what is sent.
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 删除个人成就
     */
    public void deletePersonAchieve(Long achievementId, Integer position) {
        DeletePersonAchieveRequest req = new DeletePersonAchieveRequest(achievementId);
        DeletePersonAchieveRespRequest resp = new DeletePersonAchieveRespRequest();
        PageIndexEvent evt = new PageIndexEvent();
        // position is not sent. It is stored on the event through setPageIndex, while the request
        // takes achievementId alone.
        evt.setPageIndex(position);
        // The event is complete before the error context task is built.
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 查看足迹列表
     */
    public void viewFootprintsList(Long pageIndex, Long pageSize) {
        // A paged footprint list, posted as a FootprintsListEvent.
        runErrorContextTask(new TeacherViewFootprintsListRequest(pageIndex, pageSize), new TeacherViewFootprintsListResponse(), new FootprintsListEvent());
    }

    /**
     * 编辑留言
     */
    public void editOneMessage(Long msgId, String content) {
        // Sends msgId and content. The edit result is a TutorRefreshEvent.
        runErrorContextTask(new TeacherEditOneMessageRequest(msgId, content), new TeacherEditOneMessageRespRequest(), new TutorRefreshEvent());
    }

    /**
     * < 导师端 >查看订单信息
     */
    public void fetchTutorOrdersDetail(String ordersNumber) {
        // The tutor-side order detail: TutorOrdersDetailRequest, TutorOrderDetailResponse and
        // TutorOrderDetailEvent.
        runRespBeanTask(
                new TutorOrdersDetailRequest(ordersNumber),
                new TutorOrderDetailResponse(),
                new TutorOrderDetailEvent()
        );
    }

    /**
     * 获取日结详情列表(家長端)
     */
    public void queryEndOfdayList(String pushUserId, Long pageIndex, Long pageSize) {
        // Sends pushUserId plus the paging pair. The list arrives on an EndOfDayListEvent.
        runRespBeanTask(
                new QueryEndofdayListRequest(pushUserId, pageIndex, pageSize),
                new TQueryEndofdayListRequest(),
                new EndOfDayListEvent()
        );
    }

    /**
     * <p>
     * 教师退出登陆
     */
    public void exitLogin() {
        // Queues the logout request and nothing more. It leaves the Comet link alone, whereas
        // closeNetwork does both.
        runErrorContextTask(new MainExitLoginRequest(), new MainExitLoginRespRequest(), new LoginOutEvent());
    }

    /**
     * 查看发布详情
     */
    public void viewReleaseDetail(Long releaseId) {
        // releaseId is sent alone, and the detail arrives on a ReleaseDetailEvent.
        runErrorContextTask(new TeacherViewReleaseDetailRequest(releaseId), new TeacherViewReleaseDetailResponse(), new ReleaseDetailEvent());
    }

    /**
     * 删除发布
     */
    public void deleteRelease(Long courseId, Integer position) {
        TeacherDeleteReleaseRequest req = new TeacherDeleteReleaseRequest(courseId);
        TeacherDeleteReleaseRespRequest resp = new TeacherDeleteReleaseRespRequest();
        TutorCountEvent evt = new TutorCountEvent();
        // position is not sent. The request gets courseId alone, and position becomes the event
        // position.
        evt.setPosition(position);
        // Only courseId is in the request. The event carries position when it is submitted.
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 查看账单列表
     */
    public void viewBillList(Long aPageIndex, Long aPageSize) {
        // The page index and size are sent unchanged. The event is BillListEvent2, not the
        // BillListEvent of queryBill.
        runErrorContextTask(new TeacherViewBillListRequest(aPageIndex, aPageSize), new TeacherViewBillListResponse(), new BillListEvent2());
    }

    /**
     * 导师接收留言更新教学内容
     */
    public void teachersOneLiveMessage(Long demandId, String content) {
        // Sends demandId and content. The result is a TutorSaveEvent.
        runErrorContextTask(new TeachersOneLiveMessageRequest(demandId, content), new TeachersOneLiveMessageResponse(), new TutorSaveEvent());
    }

    /**
     * 向导师打招呼
     */
    public void greetTutor(String ordersNumber) {
        // One order number. The reply is a BaseResponse and the event is an OrderRefreshEvent.
        runRespBeanTask(new ParentGreetTutorRequest(ordersNumber), new BaseResponse(), new OrderRefreshEvent());
    }

    /**
     * 查询关联列表
     */
    public void queryRelevantList(String pushUserId, Long pageIndex, Long pageSize) {
        // Sends pushUserId plus the paging pair. The reply goes into TQueryRelevantListRequest.
        runRespBeanTask(
                new QueryRelevantListRequest(pushUserId, pageIndex, pageSize),
                new TQueryRelevantListRequest(),
                new RelevantListEvent()
        );
    }

    /**
     * Takes no arguments. The reply object is a TeachersGetTeacherPhoneRequest and the result is a
     * TutorLabelEvent, all created fresh per call.
     */
    public void getServicePhone() {
        runErrorContextTask(new TeachersGetServicePhoneRequest(), new TeachersGetTeacherPhoneRequest(), new TutorLabelEvent());
    }

    /**
     * 停止指定的发布
     */
    public void stopRelease(Long teacherReleaseId) {
        // Stops one release by id. restartRelease sends the same id to
        // TeacherRestartReleaseRequest and posts a TutorNotifyEvent instead of a TutorCancelEvent.
        runErrorContextTask(new TeacherStopReleaseRequest(teacherReleaseId), new TeacherStopReleaseRespRequest(), new TutorCancelEvent());
    }

    /**
     * 数量查看（我查看谁的）
     */
    public void watchMeList(Long pageIndex, Long pageSize) {
        // A paged list, posted as a WatchMeListEvent.
        runErrorContextTask(new WatchMeListRequest(pageIndex, pageSize), new WatchMeListRespRequest(), new WatchMeListEvent());
    }

    /**
     * 消息送达
     */
    public void messageArrive(Long msgId, String msgType) {
        // Both msgId and msgType are sent. Like the other chat calls, it goes through the
        // error task rather than the error context task.
        runErrorTask(new MessageArriveRequest(msgId, msgType), new MessageArriveResponse(), new ChatPresenceEvent());
    }

    /**
     * 导师查询授课时间
     */
    public void fetchTeachPlanTimeList(String ordersNumber) {
        // A single order number. The plan times come back in TutorCalendarListResponse as a
        // CalendarItemsEvent, while transferCourse posts a CalendarItemsListEvent.
        runRespBeanTask(
                new TutorTeachPlanTimeListRequest(ordersNumber),
                new TutorCalendarListResponse(),
                new CalendarItemsEvent()
        );
    }

    /**
     * 查看教学日记
     */
    public void viewTeachingDiaryList(String outTradeNo, Long pageIndex, Long pageSize) {
        // Sends outTradeNo plus the paging pair. Diary entries arrive on a TeachingDiaryListEvent.
        runErrorContextTask(new ViewTeachingDiaryRequest(outTradeNo, pageIndex, pageSize), new ViewTeachingDiaryRespRequest(), new TeachingDiaryListEvent());
    }

    /**
     * 查询推荐列表
     */
    public void fetchRecommendedList() {
        // Takes no arguments. The list arrives on a RecommendedListEvent.
        runErrorContextTask(new RecommendedListRequest(), new RecommendedListRespRequest(), new RecommendedListEvent());
    }

    /**
     * 重新发布
     */
    public void restartRelease(Long teacherReleaseId) {
        // The release id is the only value sent.
        runErrorContextTask(new TeacherRestartReleaseRequest(teacherReleaseId), new TeacherRestartReleaseResponse(), new TutorNotifyEvent());
    }

    /**
     * 查看留言需求列表
     */
    public void messageRecruitmentList(Long pageIndex, Long pageSize) {
        // Posts DemandListEvent2, a different class from the DemandListEvent of queryDemandList.
        runErrorContextTask(
                new TeacherMessageRecruitmentListRequest(pageIndex, pageSize),
                new TeacherMessageRecruitmentListResponse(),
                new DemandListEvent2()
        );
    }

    /**
     * 申请停课
     */
    public void stopOrders(String orderId) {
        // orderId is the only value sent. confirmStopPayment takes an orderId of the same type for
        // its own request.
        runRespBeanTask(new ParentStopOrdersRequest(orderId), new ParentStopOrderResponse(), new ParentStopOrderEvent());
    }

    /**
     * 查看评价列表
     */
    public void viewEvaluation(String outTradeNo, Long pageIndex, Long pageSize) {
        // Sends outTradeNo plus the paging pair. Results arrive on an EvaluationListEvent.
        runErrorContextTask(new ViewEvaluationRequest(outTradeNo, pageIndex, pageSize), new ViewEvaluationRespRequest(), new EvaluationListEvent());

    }

    /**
     * 统计状态值
     */
    public void fetchBehaviourCounts() {
        // Takes no arguments. The counts arrive on a BehaviourCountsEvent.
        runErrorContextTask(
                new BehaviourCountsRequest(),
                new BehaviourCountsResponse(),
                new BehaviourCountsEvent()
        );
    }

    /**
     * releaseId is sent alone, and the detail arrives on a RecruitmentDetailEvent.
     */
    public void viewRecruitmentDetail(Long releaseId) {
        runErrorContextTask(new TeacherViewRecruitmentDetailRequest(releaseId), new TeacherViewRecruitmentDetailResponse(), new RecruitmentDetailEvent());
    }

    /**
     * 导师工作台查看收藏列表
     */
    public void collectRecruitmentList(Long pageIndex, Long pageSize) {
        // A paged list of collected items, posted as a DemandQueryEvent.
        runErrorContextTask(
                new TeacherCollectRecruitmentListRequest(pageIndex, pageSize),
                new TeacherCollectRecruitmentListResponse(),
                new DemandQueryEvent()
        );
    }

    /**
     * 确认停课支付
     */
    public void confirmStopPayment(String orderId) {
        // The reply is a BaseResponse and the event is an OrderCloseEvent.
        runRespBeanTask(new ParentStopOrdersConfirmPaymentRequest(orderId), new BaseResponse(), new OrderCloseEvent());
    }

    /**
     * 获取聊天用户列表
     */
    public void messageUserList(String tag, Long pageIndex, Long pageSize) {
        MessageUserListRequest req = new MessageUserListRequest(pageIndex, pageSize);
        MessageUserListResponse resp = new MessageUserListResponse();
        ChatUsersEvent evt = new ChatUsersEvent();
        // tag is not sent. The request uses pageIndex and pageSize, and tag becomes the event's
        // user id.
        evt.setUserId(tag);
        // The user id is on the event before the error task is built.
        runErrorTask(req, resp, evt);
    }

    /**
     * 查看交易记录
     */
    public void viewDeals() {
        // Takes no arguments, and the result is a DealsEvent.
        runErrorContextTask(new ViewDealsRequest(), new ViewDealsRespRequest(), new DealsEvent());
    }

    /**
     * 教师一句话介绍
     */
    public void teacherOneMessage(Long pageIndex) {
        // Only pageIndex is sent. This call has no page-size parameter.
        runErrorContextTask(new TeacherOneMessageRequest(pageIndex), new TeacherOneMessageResponse(), new TeacherOneMessageEvent());
    }

    /**
     * 查看评价列表
     */
    public void viewTeacherEvaluationList(Long pageIndex, Long pageSize) {
        // A paged evaluation list, posted as a TeacherEvaluationListEvent.
        runErrorContextTask(new ViewTeacherEvaluationListRequest(pageIndex, pageSize), new ViewTeacherEvaluationListRespRequest(), new TeacherEvaluationListEvent());
    }

    /**
     * 查询订单详情
     */
    public void fetchOrdersDetail(String ordersNumber) {
        // The reply is read into TOrdersDetailRequest and posted as an OrderDetailEvent. The
        // parent- and tutor-side detail calls use their own classes.
        runRespBeanTask(
                new OrdersDetailRequest(ordersNumber),
                new TOrdersDetailRequest(),
                new OrderDetailEvent()
        );
    }

    /**
     * <p>
     * 教师查询账户
     */
    public void viewAccounts() {
        // Takes no arguments. The accounts arrive on an AccountsEvent.
        runErrorContextTask(new TeacherViewAccountsRequest(), new TeacherViewAccountsResponse(), new AccountsEvent());
    }

    /**
     * 查看学生信息
     */
    public void viewStudentDetail(Long personId) {
        // personId is the only value sent.
        runErrorContextTask(new TeacherViewStudentDetailRequest(personId), new TeacherViewStudentDetailResponse(), new StudentDetailEvent());
    }

    /**
     * 查看老师主页（店铺）：资料、课程和相册
     */
    public void viewStoreDetail(long tutorId) {
        // tutorId is a primitive long, so a null Long fails on unboxing before the request is
        // built.
        runErrorContextTask(new TeacherViewStoreDetailRequest(tutorId), new TeacherViewStoreDetailResponse(), new StoreDetailEvent());
    }

    /**
     * 查看教学课程
     */
    public void viewCourseList(Long aPageIndex, Long aPageSize) {
        // A paged course list, posted as a CourseListEvent.
        runErrorContextTask(new ViewCourseListRequest(aPageIndex, aPageSize), new ViewCourseListRespRequest(), new CourseListEvent());
    }

    /**
     * < 查询银行卡 >
     */
    public void queryBankCard(String tag) {
        BankCardQueryRequest req = new BankCardQueryRequest();
        BankCardQueryRespRequest resp = new BankCardQueryRespRequest();
        PaymentListEvent evt = new PaymentListEvent();
        // The request takes no arguments. tag is attached only to the event and never goes out.
        evt.setNote(tag);
        // Goes through runRespBeanTask with a note on the event. fetchTeacherPay follows the same
        // pattern through runErrorContextTask.
        runRespBeanTask(req, resp, evt);
    }

    /**
     * 查看个人资料
     */
    public void viewInformation() {
        // Takes no arguments. The profile arrives on an InformationEvent.
        runErrorContextTask(new TeacherViewInformationRequest(), new TeacherViewInformationResponse(), new InformationEvent());
    }

    /**
     * 获取验证码
     */
    public void getValidateCode(String mobile) {
        // mobile is the only value sent, and the result is a VerifyCodeEvent.
        runErrorContextTask(new GetValidateCodeRequest(mobile), new GetValidateCodeRespRequest(), new VerifyCodeEvent());

    }

    /**
     * 清空浏览列表
     */
    public void emptyViewed() {
        // Takes no arguments. The outcome is a TutorResetEvent.
        runErrorContextTask(new TeacherViewedEmptyRequest(), new TeacherViewedEmptyResponse(), new TutorResetEvent());
    }

    /**
     * 提交反馈意见
     */
    public void feedback(String content) {
        // content is sent unchanged, since nothing here checks for empty text. The result is a
        // TutorBackEvent.
        runErrorContextTask(new FeedbackRequest(content), new FeedbackRespRequest(), new TutorBackEvent());
    }

    /**
     * 清空足迹
     */
    public void emptyFootprints() {
        // Takes no arguments. The outcome is a TutorSyncEvent.
        runErrorContextTask(new TeacherEmptyFootprintsRequest(), new TeacherEmptyFootprintsResponse(), new TutorSyncEvent());

    }

    /**
     * 删除相册
     */
    public void deletePhotos(String photoIds) {
        // photoIds is one String, not a list, and it is sent in whatever form the caller built.
        runErrorContextTask(new ViewDeletePhotosRequest(photoIds), new ViewDeletePhotosRespRequest(), new PauseTutorEvent());
    }

    /**
     * 清空关注
     */
    public void clearCollect() {
        // Takes no arguments. The outcome is a StopTutorEvent.
        runErrorContextTask(new TeacherClearCollectRequest(), new TeacherClearCollectRespRequest(), new StopTutorEvent());

    }

    /**
     * 查看教学内容详情
     */
    public void viewCourseDetails(String outTradeNo) {
        // outTradeNo is the only value sent. The detail arrives on a CourseDetailEvent.
        runErrorContextTask(new ViewCourseDetailsRequest(outTradeNo), new ViewCourseDetailsRespRequest(), new CourseDetailEvent());
    }

    /**
     * <p>
     * 查看教师教学经验
     */
    public void viewTeachingExperience() {
        // Takes no arguments. The reply is read into TViewTeachingExperienceRequest.
        runErrorContextTask(
                new ViewTeachingExperienceRequest(),
                new TViewTeachingExperienceRequest(),
                new TeachingExperienceListEvent()
        );
    }

    /**
     * 删除需求
     */
    public void deleteOrder(String outTradeNo) {
        // outTradeNo is sent alone, and a PlaceholderEvent carries the result.
        runErrorContextTask(new DeleteOrderRequest(outTradeNo), new DeleteOrderRespRequest(), new PlaceholderEvent());
    }

    /**
     * <p>
     * 查看成功案例
     */
    public void viewSuccessCases() {
        // Takes no arguments. The cases arrive on a SuccessCaseListEvent.
        runErrorContextTask(new ViewSuccessCaseRequest(), new TViewSuccessCaseRequest(), new SuccessCaseListEvent());
    }

    /**
     * userId is sent, and the last messages arrive on a LastMessagesEvent through the error task.
     */
    public void unreadMessages(String userId) {
        runErrorTask(new UnreadMessagesRequest(userId), new UnreadMsgResponse(), new LastMessagesEvent());
    }

    /**
     * <p>
     * 查看个人成就
     */
    public void viewPersonAchieves() {
        // Takes no arguments. The list arrives on a PersonAchieveListEvent.
        runErrorContextTask(
                new ViewPersonAchieveRequest(),
                new TViewPersonAchieveRequest(),
                new PersonAchieveListEvent()
        );
    }

    /**
     * <p>
     * 查看印象标签
     */
    public void viewImpressionLabels() {
        // Takes no arguments. The labels arrive on an ImpressionLabelListEvent.
        runErrorContextTask(new ViewImpressionLabelRequest(), new TViewImpressionLabelRequest(), new ImpressionLabelListEvent());
    }

    /**
     * <p>
     * 查看相册
     */
    public void viewPhotos() {
        // Takes no arguments. The photos arrive on a PhotoListEvent.
        runErrorContextTask(new ViewPhotosRequest(), new TViewPhotosRequest(), new PhotoListEvent());
    }

    /**
     * <p>
     * 查看教学需求列表
     */
    public void viewReleaseList() {
        // Takes no arguments. The releases arrive on a ReleaseListEvent.
        runErrorContextTask(new TeacherViewReleaseListRequest(), new TeacherViewReleaseListResponse(), new ReleaseListEvent());
    }

    /**
     * Takes no arguments. The reply is parsed by KFUnreadMsgResponseHandler.
     */
    public void kfUnreadMsg() {
        runErrorTask(new KfUnreadMsgRequest(), new KFUnreadMsgResponseHandler(), new KfUnreadMsgEvent());
    }


    /**
     * Same shape as kfUnreadMsg, using the system-message request, handler and event.
     */
    public void systemUnreadMsg() {
        runErrorTask(new SystemUnreadMsgRequest(), new SystemUnreadMsgResponseHandler(), new SystemUnreadMsgEvent());
    }

    /**
     * 刷新系统消息和客服消息的未读数
     */
    public void refresh() {
        // Queues two independent tasks, the system one first. Nothing here waits for the first
        // before queuing the second.
        systemUnreadMsg();
        kfUnreadMsg();
    }

    /**
     * 当前的长连接，未连接时为 null
     */
    private CometLink cometLink = null;

    /**
     * 连接长连接：在自己的线程上循环查询 Comet 服务器上当前用户的消息（不占 TaskRunner 的线程），
     * 已连接时不重复连接。未登录时循环随即结束。
     */
    public synchronized void connectComet() {
        // A link whose isRunning() is false is replaced without stop() being called on it. A
        // running link makes this call do nothing.
        if (cometLink == null || !cometLink.isRunning()) {
            // The new link is given this client. The field is set before the thread starts, so
            // disconnectComet can already find it.
            cometLink = new CometLink(this);
            // 请求要在 RequestThread 上执行（ApiHttpClient）
            Thread thread = new RequestThread(null, cometLink, "CometLink");
            // A daemon thread does not keep the JVM alive on its own. It has to be marked before
            // start(), or Thread throws IllegalThreadStateException.
            thread.setDaemon(true);
            // start returns at once. The loop runs on the new thread, and the lock is released
            // when this method returns.
            thread.start();
        }
    }

    /**
     * 断开长连接
     */
    public synchronized void disconnectComet() {
        // When nothing is connected, the call does nothing.
        if (cometLink != null) {
            // stop is called while the lock is still held, so a concurrent connectComet cannot see
            // the old link between stop and the field being cleared.
            cometLink.stop();
            // Clearing the field makes the next connectComet build a new link instead of asking
            // the old one isRunning.
            cometLink = null;
        }
    }

    /**
     * 退出登录：断开长连接并通知服务器登出，结果以 LoginOutEvent 送达
     */
    public void closeNetwork() {
        // Disconnect runs first and finishes on the caller's thread. exitLogin then only queues
        // the logout request.
        disconnectComet();
        exitLogin();
    }
}
