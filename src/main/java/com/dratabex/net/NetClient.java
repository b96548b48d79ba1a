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
import com.dratabex.f.tutor.BaseRespRequest01;
import com.dratabex.f.tutor.BaseRespRequest02;
import com.dratabex.f.tutor.BaseRespRequest03;
import com.dratabex.f.tutor.BaseRespRequest04;
import com.dratabex.f.tutor.BaseRespRequest05;
import com.dratabex.f.tutor.BaseRespRequest06;
import com.dratabex.f.tutor.BaseRespRequest07;
import com.dratabex.f.tutor.BaseRespRequest08;
import com.dratabex.f.tutor.BaseRespRequest09;
import com.dratabex.f.tutor.BaseRespRequest11;
import com.dratabex.f.tutor.BaseRespRequest13;
import com.dratabex.f.tutor.BaseRespRequest14;
import com.dratabex.f.tutor.BaseRespRequest15;
import com.dratabex.f.tutor.BaseRespRequest16;
import com.dratabex.f.tutor.BaseRespRequest17;
import com.dratabex.f.tutor.BaseRespRequest19;
import com.dratabex.f.tutor.BaseRespRequest20;
import com.dratabex.f.tutor.BaseRespRequest21;
import com.dratabex.f.tutor.BaseRespRequest23;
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
     * Static, so every NetClient shares this one field. Each constructor call overwrites it, and
     * the most recently built client decides what every instance sees. It stays null until the
     * first NetClient is created.
     */
    static Context context = null;

    /**
     * Package-private, so task classes in this package that are handed this client can read it.
     * The constructor is the only one and always assigns it, so after construction it is not null.
     */
    HttpRequestExecutor legacyTransport = null;

    /**
     * Same visibility and lifetime as legacyTransport: assigned once in the constructor, with the
     * same context, state and 15000 value.
     */
    ApiHttpClient defaultTransport = null;

    /**
     * Third client, built the same way as the other two. Nothing in this class reassigns any of
     * them after construction.
     */
    HttpClientWrapper httpClient = null;

    private NetState networkState = null;

    public NetClient(Context aContext, NetState networkState) {
        // This must come before the three clients below are built. They are handed the static
        // context, not aContext, so reordering would pass them the previous value, or null on the
        // first construction.
        context = aContext;
        // Stored before the clients are built because each receives this.networkState. All three
        // clients share this single NetState object rather than getting copies.
        this.networkState = networkState;
        // All three clients receive the same literal 15000 with no shared constant. Changing the
        // value means editing all three calls, or they will disagree.
        legacyTransport = new DefaultHttpRequestExecutor(context,
                this.networkState, 15000);
        defaultTransport = new ApiHttpClient(context, this.networkState, 15000);
        httpClient = new HttpClientWrapper(context, this.networkState, 15000);
    }

    /**
     * The common path for most calls. It wraps the request, a response object and an event into a
     * RespBeanFetchTask and hands it to TaskRunner.submit. It returns at once, so callers learn
     * the outcome only through what the task does with the event. Every public method here passes
     * freshly built response and event objects, so two calls in flight never share them.
     */
    private void runRespBeanTask(@SuppressWarnings("rawtypes") Request request, BaseRespRequest resp, ResultEvent event) {
        TaskRunner.submit(new RespBeanFetchTask(this, event, request, resp));
    }

    /**
     * Same contract as runRespBeanTask, but with ErrorContextFetchTask. The helper a method calls
     * is what picks the task class. Moving a method to another helper changes how its result is
     * handled even though the request is identical.
     */
    private void runErrorContextTask(@SuppressWarnings("rawtypes") Request request, BaseRespRequest resp, ResultEvent event) {
        TaskRunner.submit(new ErrorContextFetchTask(this, event, request, resp));
    }

    /**
     * Same shape again, with ErrorFetchTask. The chat message, message arrival, chat user list and
     * unread message calls go through this one.
     */
    private void runErrorTask(@SuppressWarnings("rawtypes") Request request, BaseRespRequest resp, ResultEvent event) {
        TaskRunner.submit(new ErrorFetchTask(this, event, request, resp));
    }

    /**
     * 取消还在排队、尚未发出的求师列表请求（不会再收到它们的事件）；已发出的请求照常完成。
     * 列表页在按新条件重新查询前调用，以免旧条件的结果晚到。
     */
    public void cancelRequests() {
        TaskRunner.cancelQueued(RecruitmentListTask.class);
    }

    /** 求师列表的查询任务，cancelRequests 只取消这一类，不取消排队中的其他请求 */
    private static final class RecruitmentListTask implements Runnable {
        private final Runnable task;

        RecruitmentListTask(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            task.run();
        }
    }

    /**
     * WeatherFetcher receives only this client, so anything it sends must come from state
     * reachable through it.
     */
    public void fetchWeather() {
        TaskRunner.submit(new WeatherFetcher(this));
    }

    /**
     * 查询单个导师
     *
     * @param id 用户的ID
     */
    public void fetchTeachingDetail(long id) {
        // Takes a primitive long, so the id can never be null here, unlike the boxed Long ids most
        // other methods accept.
        runRespBeanTask(new TeachingDetailRequest(id), new SearchTeachingDetailResponse(), new TutorDetailEvent());
    }

    /**
     * <p>
     * 发布教学需求
     */
    public void publishTeachInfo(long userId, String teachingSubject,
                                 String teachingObject, String gradeId, String remark, VoiceBean voicePath,
                                 String teachingLocation, Double teachingLongitude,
                                 Double teachingLatitude, String cityCode, String cityName) {

        // teachingLongitude and teachingLatitude are boxed Doubles passed as is, so null
        // coordinates reach the request unchanged. searchTutors and searchStudentOptions take
        // primitive doubles instead.
        runRespBeanTask(
                new PublishTeachInfoRequest(userId, teachingSubject, teachingObject, gradeId, remark, voicePath, teachingLocation, teachingLongitude, teachingLatitude, cityCode, cityName),
                new TPublicTeachinfoRequest(),
                new NoticeTutorEvent()
        );
    }

    /**
     * tag：这个参数，只有在占位图为Gif时才会传入数据，否则，不需要传入该参数
     */
    public void loadBitmap(LruCache<String, Bitmap> largeCache, String url, DiskCache diskCache, Object tag, String requestType) {
        // Both caches, the url and the tag go straight into the task. Nothing is checked here, so
        // a null or empty url reaches BitmapLoadTask unchanged.
        TaskRunner.submit(new BitmapLoadTask(this, url, requestType, diskCache, largeCache, tag));
    }

    /**
     * <p>
     * 家长确认订单
     */
    public void addParentOrder(ParentAddOrderBean bean) {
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
        TeacherUpdateMineRequest req = new TeacherUpdateMineRequest(bean);
        TUpdateMineinfoRequest resp = new TUpdateMineinfoRequest();
        TutorToggleMessageEvent evt = new TutorToggleMessageEvent();
        // isRefresh is never sent to the server; it lives only on the event, as its enabled flag.
        evt.setEnabled(isRefresh);
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 更新导师信息并弹出toast
     */
    public void updateMineInfoWithMessage(TeacherUpdateMineInfoBean bean, Boolean isRefresh, String toastTx) {
        TeacherUpdateMineRequest req = new TeacherUpdateMineRequest(bean);
        TUpdateMineinfoRequest resp = new TUpdateMineinfoRequest();
        TutorToggleMessageEvent evt = new TutorToggleMessageEvent();
        evt.setEnabled(isRefresh);
        // The request is the same as in updateMineInfo. The only difference is this toast text on
        // the event, and it is not sent either.
        evt.setMessage(toastTx);
        runErrorContextTask(req, resp, evt);
    }

    /**
     * <p>
     * 教师提交教学日记
     */
    public void submitTeachingDiary(TeachersSubmitTeachingDiaryBean bean) {
        runErrorContextTask(new SubmitTeachingDiaryRequest(bean), new SubmitTeachingDiaryRespRequest(), new TutorLoadEvent());
    }

    /**
     * <p>
     * 教师更新信息（更新头像）
     */
    public void updateMineInfoWithImage(ImageBean bean, String gender,
                                        String teacherName, String contactPhone,
                                        Double latitude, Double longitude, String subject, String gradeSegement, String nick) {

        // nick is not part of the request. It goes to TutorInfoUpdateTask separately, so the
        // server sees only the eight values listed here.
        UpdateMineInfoRequest req = new UpdateMineInfoRequest(bean, gender, teacherName, contactPhone, latitude, longitude, subject, gradeSegement);
        UpdateMineInfoResponse resp = new UpdateMineInfoResponse();
        // Uses its own task class instead of the shared helpers, so the result is handled by
        // TutorInfoUpdateTask with a StringValueEvent.
        TaskRunner.submit(new TutorInfoUpdateTask(this, req, resp, new StringValueEvent(), nick));
    }

    /**
     * 查看教学需求详情
     *
     * @param recruitmentId 教学需求ID
     */
    public void fetchPublishTeachInfoDetail(Long recruitmentId) {
        runRespBeanTask(
                new PublishTeachInfoDetailRequest(recruitmentId),
                new TPublishTeachInfoDetailRequest(),
                new PublishTeachInfoDetailEvent()
        );
    }

    /**
     * 取消或提现
     */
    public void withdrawMoney(Long teachingMinutes, PaymentInfoBean bean) {
        // Both teachingMinutes and bean are sent. The reply goes into a generic
        // BaseRespRequestImpl rather than a response class of its own.
        runRespBeanTask(new WithdrawMoneyRequest(teachingMinutes, bean), new BaseRespRequestImpl(), new DefaultTutorEvent());
    }

    /**
     * 查看被浏览详情
     */
    public void fetchViewedDetail(Long id, Integer pos) {
        TeacherViewedDetailRequest req = new TeacherViewedDetailRequest(id);
        BaseRespRequest21 resp = new BaseRespRequest21();
        TutorLevelEvent evt = new TutorLevelEvent();
        // Only id is sent. pos never enters the request; it rides on the event as its level.
        evt.setLevel(pos);
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 查看财务信息
     */
    public void queryBill(Long pageIndex, Long pageSize) {
        runRespBeanTask(
                new QueryBillRequest(pageIndex, pageSize),
                new TQueryBillRequest(),
                new BillListEvent()
        );
    }

    /**
     * 查询商品列表
     */
    public void queryProductEvaluationList(Long userId, Long pageIndex, Long pageSize) {
        runRespBeanTask(
                new ProductEvaluationListRequest(userId, pageIndex, pageSize),
                new TProductEvaluationListRequest(),
                new ProductEvaluationListEvent()
        );
    }

    /**
     * 查询商品评价列表
     */
    public void queryProductReviewList(Long type, Long pageIndex, Long userId, Long pageSize) {
        runRespBeanTask(
                new ProductReviewListRequest(type, pageIndex, userId, pageSize),
                new TProductReviewListRequest(),
                new ProductReviewListEvent()
        );
    }

    /**
     * Fetches the evaluation list for one release. evaluation is used twice: it is sent in the
     * request and also copied onto the event as its description.
     */
    public void fetchReleaseEvaluationList(Long releaseId, Long pageSize, Long pageIndex, String evaluation) {
        TeacherViewReleaseEvaluationListRequest reqInfo = new TeacherViewReleaseEvaluationListRequest(releaseId, pageSize, pageIndex, evaluation);
        TeacherViewReleaseEvaluationListResponse respInfo = new TeacherViewReleaseEvaluationListResponse();
        ReleaseEvaluationListEvent evt = new ReleaseEvaluationListEvent();
        evt.setDescription(evaluation);
        runErrorContextTask(reqInfo, respInfo, evt);
    }

    /**
     * <p>
     * 更新教学经验
     */
    public void updateTeachingExperience(Long pageIndex, Long pageSize,
                                         Long associateId, String msg, String teachingExperienceTitle) {
        runErrorContextTask(new UpdateTeachingExperienceRequest(pageIndex, pageSize, associateId, msg, teachingExperienceTitle), new BaseRespRequest03(), new ResumeTutorEvent());
    }

    /**
     * <p>
     * 家长教师签到上课
     */
    public void signInTeaching(Long teacherUserId, Long parentUserId, String orderId, Double teachingLongitude, Double teachingLatitude) {
        runRespBeanTask(new TeachSignInRequest(teacherUserId, parentUserId, orderId, teachingLongitude, teachingLatitude), new BaseResponse(), new OrderRescheduleEvent());
    }

    /**
     * <p>
     * 抢单
     */
    public void signTutor(Long recruitmentId, Long studentId,
                          String teachingMonth, String error) {
        runRespBeanTask(new SignRequest(recruitmentId, studentId, teachingMonth, error), new TSignRequest(), new NotifyTutorEvent());
    }

    /**
     * <p>
     * 添加教学内容
     */
    public void updateReleaseCourse(Long pageIndex, Long pageSize, String releaseId,
                                    String title, String teachingAims) {
        runErrorContextTask(
                new TeacherUpdateReleaseCourseRequest(pageIndex, pageSize, releaseId, title, teachingAims),
                new BaseRespRequest19(),
                new TutorPauseEvent()
        );
    }

    /**
     * <p>
     * 提现关闭接口
     */
    public void agreeRefusePayment(Long teachingMinutes, String parentStudentUserId) {
        runRespBeanTask(new AgreeRefusePaymentRequest(teachingMinutes, parentStudentUserId),
                new AgreeRefusePaymentRespRequest(),
                new TutorFilterEvent());
    }

    /**
     * <p>
     * 日结
     */
    public void submitEndOfDay(Long teachingMinutes, String parentStudentUserId, Double salary, Long teachingModel, String teachingLocationName, Double teachingDuration) {
        runRespBeanTask(new EndofdaySubmitRequest(teachingMinutes, parentStudentUserId, salary, teachingModel, teachingLocationName, teachingDuration),
                new BaseRespRequestImpl(), new ReservedEvent());
    }

    /**
     * 取消关注（关注列表里的一行）
     */
    public void cancelCollectWithCount(Long pageIndex, String pageSize, Integer count) {
        // Only pageIndex and pageSize are sent. pageIndex is also stored as the event id, and
        // count rides on the event as its position (the row to remove) without being sent.
        TeacherCancelCollectRequest req = new TeacherCancelCollectRequest(pageIndex, pageSize);
        BaseRespRequest08 resp = new BaseRespRequest08();
        CountIdEvent evt = new CountIdEvent();
        evt.setPosition(count);
        evt.setId(pageIndex);
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 家长总结备注
     */
    public void parentSummaryRemark(Long page, String parentStudentUserId, Long teachingMinutes) {
        runRespBeanTask(new ParentSummaryRemarkRequest(page, parentStudentUserId, teachingMinutes), new BaseResponse(), new OrderCancelEvent());

    }

    /**
     * <p>
     * 添加个人成就
     */
    public void addPersonAchieve(Long pageIndex, String pageSize, String personAchieveTitle) {
        runErrorContextTask(
                new AddPersonAchieveRequest(pageIndex, pageSize, personAchieveTitle),
                new AddPersonAchieveRespRequest(),
                new TutorPrevEvent()
        );
    }

    /**
     * 教师总结备注
     */
    public void tutorSummaryRemark(Long page, String parentStudentUserId, String parentPhone, Long teachingMinutes) {
        runRespBeanTask(new TutorSummaryRemarkRequest(page, parentStudentUserId, parentPhone, teachingMinutes), new BaseResponse(), new OrderConfirmEvent());
    }

    /**
     * <p>
     * 重新编辑成功案例
     */
    public void updateSuccessCase(Long pageIndex, String pageSize, String id, String title, String photo) {
        runErrorContextTask(
                new UpdateSuccessCaseRequest(pageIndex, pageSize, id, title, photo),
                new BaseRespRequest02(),
                new TickTutorEvent()
        );

    }

    /**
     * Sends the account fields in one request, with pageIndex first and the six strings after it
     * in parameter order. Because those are all Strings, swapped arguments still compile.
     */
    public void updateAccounts(Long pageIndex,
                               String bankAccount, String bankBrand, String bankCard,
                               String identityCard, String accountName, String bankType) {
        runErrorContextTask(
                new TeacherUpdateAccountsRequest(pageIndex, bankAccount, bankBrand, bankCard, identityCard, accountName, bankType),
                new BaseRespRequest17(),
                new TutorOpenEvent()
        );
    }

    /**
     * 交易单号
     */
    public void paymentSuccess(String id) {
        runRespBeanTask(new ParentPaymentSuccessRequest(id), new BaseResponse(), new OrderDeleteEvent());
    }

    /**
     * 从缓存加载图片
     */
    public void loadFromCache(String url, BitmapCache cache, Object tag, String imgurl) {
        // Cache loads go through TaskRunner.execute, not submit. The four execute calls in this
        // class are this one, the voice record, the custom image and the image prefetch; every
        // network request uses submit.
        TaskRunner.execute(new LoggedSendTask(this, url, imgurl, cache, tag));
    }

    /**
     * 查询教师余额
     */
    public void fetchTeacherPay(String parentStudentUserId, PaymentInfoBean bean, String teachingLocationName) {
        TeachersGetPayRequest req = new TeachersGetPayRequest(parentStudentUserId, bean);
        BaseRespRequest23 resp = new BaseRespRequest23();
        TutorNoteEvent evt = new TutorNoteEvent();
        // teachingLocationName is not sent; it reaches the event only, as its note.
        evt.setNote(teachingLocationName);
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 获取家长评论列表
     */
    public void fetchParentCommentList(String page, Long pageIndex, Long pageSize) {
        ParentCommentListRequest req = new ParentCommentListRequest(page, pageIndex, pageSize);
        ParentCommentListResponse resp = new ParentCommentListResponse();
        CommentListEvent evt = new CommentListEvent();
        // Bypasses the shared helpers and uses ParentCommentListTask. The request, response and
        // event built here go to it unchanged.
        TaskRunner.submit(new ParentCommentListTask(this, req, resp, evt));
    }

    /**
     * 家长评论导师
     */
    public void parentOrderComment(String page, Long pageIndex, String pageSize) {
        runRespBeanTask(new ParentOrderCommentRequest(page, pageIndex, pageSize), new BaseResponse(), new OrderCreateEvent());
    }

    /**
     * 检索学生选项列表
     */
    public void searchStudentOptions(String teachingSubject, Long gradeId, String teachingObject, String gender, String sort
            , String cityCode, String cityName, double longitude, double latitude, Long pageIndex, Long pageSize) {
        // longitude and latitude are primitive doubles here, so callers cannot pass null, and 0.0
        // is accepted at this layer like any other value.
        runRespBeanTask(new SearchStudentOptionListRequest(teachingSubject, gradeId, teachingObject, gender
                , sort, cityCode, cityName, longitude, latitude, pageIndex, pageSize), new TSearchStudentOptionListRequest(), new StudentOptionListEvent());
    }

    /**
     * 导师更新头像
     */
    public void updatePersonHead(String url, Object context) {
        // This context is a plain Object, not the static Context field. It is handed to the task
        // untouched.
        TaskRunner.submit(new PersonHeadUpdateTask(this, url, context));
    }

    /**
     * 获取七牛UpToken
     */
    public void uploadToken(String requestType, Object cxt, String url) {
        // Only requestType is sent with the token request. cxt and url are not in it; they go to
        // BeanFetchTask alongside the result objects.
        UploadTokenRequest req = new UploadTokenRequest(requestType);
        UpTokenResponse resp = new UpTokenResponse();
        UploadTokenEvent evt = new UploadTokenEvent();
        TaskRunner.submit(new BeanFetchTask(this, evt, req, resp, cxt, url));

    }

    /**
     * 获取录音文件
     */
    public void fetchVoiceRecord(String json, String url) {
        // The same json string is used three times: to build the request, to build the response,
        // and passed to the task itself.
        UrlRequest req = new UrlRequest(json);
        VoiceRecordResponse resp = new VoiceRecordResponse(json);
        ChatTitleEvent evt = new ChatTitleEvent();
        TaskRunner.execute(new IntResultTask(this, req, resp, evt, json, url));
    }

    /**
     * <p>获取自定义编辑后的主页封面图片</p>
     * <p>主要用于第一次编辑后的增加展示效果</p>
     */
    public void fetchCustomImage(String data, String imageUrl, ImageCacheManager callback) {
        CustomRequest req = new CustomRequest(data, imageUrl);
        // The response receives data with "small" appended directly, with no separator: data "abc"
        // gives "abcsmall". Changing the suffix changes the string the response works from.
        ImageCacheResponse resp = new ImageCacheResponse(data + "small", callback);
        ChatTextEvent evt = new ChatTextEvent();
        TaskRunner.execute(new IntResultNotifyTask(this, req, resp, evt, data));
    }

    /**
     * 条件检索查看所有导师
     */
    public void searchTutors(String teachingSubject, String teachingObject, Long teachingSalary,
                             String teacherGender, String softId, String orderId, String addressCode, String teachingAddress, double longtitude, double latitude, long pageIndex,
                             long pageSize) {
        // All twelve search arguments are sent, including pageIndex and pageSize.
        ConditionSearchTutorRequest req = new ConditionSearchTutorRequest(teachingSubject,
                teachingObject, teachingSalary, teacherGender, softId, orderId,
                addressCode, teachingAddress, longtitude, latitude, pageIndex,
                pageSize);
        TutorListQueryRequest resp = new TutorListQueryRequest();
        TutorListEvent evt = new TutorListEvent();
        // The bean mirrors the filters for TutorListQueryTask, but pageIndex and pageSize are not
        // copied into it. softId is stored as the sort and orderId as the order, so keep these
        // setters in step with the request arguments.
        FindTutorParameterBean bean = new FindTutorParameterBean();
        bean.setAddress(teachingAddress);
        bean.setAddresscode(addressCode);
        bean.setLatitude(latitude);
        bean.setLongitude(longtitude);
        bean.setTeachingsubject(teachingSubject);
        bean.setTeachingobject(teachingObject);
        bean.setSort(softId);
        bean.setSalary(teachingSalary);
        bean.setOrder(orderId);
        bean.setSex(teacherGender);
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
        TaskRunner.submit(new MainLoginTask(this, evt, req, resp, tag));
    }

    /**
     * 发送信息
     */
    public void sendChatMessage(String requestString, String userPhoneId,
                                String destId, Long type) {
        ChatMessageRequest req = new ChatMessageRequest(requestString, userPhoneId, destId, type);
        ChatMessageResponse resp = new ChatMessageResponse();
        ChatIdEvent evt = new ChatIdEvent();
        // type is sent in the request and also stored on the event as its chat id, so both carry
        // the same value.
        evt.setChatId(type);
        runErrorTask(req, resp, evt);
    }

    /**
     * 修改个人信息
     */
    public void updatePersonInfo(String aPersonhead, String teachingMode,
                                 String nickname, String cities) {
        PersonInfoUpdateRequest req = new PersonInfoUpdateRequest(aPersonhead,
                teachingMode, nickname, cities);
        PersonInfoUpdateResponse resp = new PersonInfoUpdateResponse();
        TutorNextEvent evt = new TutorNextEvent();
        // -1 is set here on every call, and this method has no parameter to change it. The task
        // receives the event already preset.
        evt.setType(-1);
        TaskRunner.submit(new PersonInfoUpdateTask(this, req, resp, evt));
    }

    /**
     * <p>
     * 教师查看需求（需求列表）
     */
    public void queryDemandList(String teachingLocation, String teachingLongitude,
                                String teachingLatitude, String nickname, Long distance,
                                Long teachingTypeId) {
        runRespBeanTask(
                new QueryDemandListRequest(teachingLocation, teachingLongitude, teachingLatitude, nickname, distance, teachingTypeId),
                new TQueryDemandListRequest(),
                new DemandListEvent()
        );

    }

    /**
     * 提交教师信息
     */
    public void submitTeacherInformation(String aWechat, String gender,
                                         String teacherName, String contactPhone, Long subject,
                                         String currentcity, String workingLife, String gradeSegement,
                                         String educationRequirement, String identityCardFront,
                                         String identityCardReverse) {
        runErrorContextTask(
                new TeacherSubmitInformationRequest(aWechat, gender, teacherName, contactPhone, subject, currentcity, workingLife, gradeSegement, educationRequirement, identityCardFront, identityCardReverse),
                new BaseRespRequest16(),
                new TutorCloseEvent()
        );
    }

    /**
     * <p>
     * 家长确认需求
     */
    public void createOrders(String aTeacherUserId, String studentGender,
                             String studentHeader, String lectureDuration, String lectureFee,
                             Long teachingId, String remark, String otherRequirements,
                             Long lessonHours, ArrayList<TeachTimeBean> arrayList, Double weekLessonHours) {
        CreateOrdersRequest req = new CreateOrdersRequest(aTeacherUserId,
                studentGender, studentHeader, lectureDuration, lectureFee,
                teachingId, remark, otherRequirements, lessonHours, arrayList,
                weekLessonHours);
        CreateOrdersRespRequest resp = new CreateOrdersRespRequest();
        SearchFilterEvent evt = new SearchFilterEvent();
        // teachingId, remark, otherRequirements, lessonHours, weekLessonHours and studentHeader go
        // to the task a second time, besides being inside the request. Both copies hold the values
        // as of this call.
        TaskRunner.submit(new CreateOrdersTask(this, evt, req, resp, teachingId, remark, otherRequirements,
                lessonHours, weekLessonHours, studentHeader));
    }

    /**
     * 添加教师账号
     */
    public void addTeacherAccounts(String teachingModel, String teachingLocationName, String duration,
                                   String teachingDescription, String username, String telephone) {
        runErrorContextTask(
                new AddTeacherAccountsRequest(teachingModel, teachingLocationName, duration, teachingDescription, username, telephone),
                new TeacherAddAccountsRequest(),
                new LongValueEvent()
        );
    }

    /**
     * 导师提交认证资料
     */
    public void submitAuthInfo(String pageIndex, String pageSize,
                               String teachersRealname, String teachersGender, String heightCm,
                               String teachersAge, String weightKg, String teachersCollege,
                               String teachersEducation, String teachersIdcardFront,
                               String teachersIdcardReverse, String teachersIdcardHand,
                               String teachersAuditionVideo, String teachersEmergencyContact,
                               String teachersEmergencyRelationship, String teachersEmergencyPhone,
                               String teachersRefereeName, String teachersRefereeRelationship,
                               String teachingExperienceDescribe, String teachingExperienceTitle,
                               String teachingAims, String teachingMethod,
                               String teachingSyllabus, String industry, String nickname,
                               String teachersProfessional) {
        // The twenty-six String arguments go to AuthInfoRequest by position, in parameter order.
        // Because every one is a String, a reordering mistake compiles silently.
        AuthInfoRequest req = new AuthInfoRequest(pageIndex, pageSize, teachersRealname, teachersGender, heightCm, teachersAge, weightKg, teachersCollege, teachersEducation, teachersIdcardFront, teachersIdcardReverse, teachersIdcardHand, teachersAuditionVideo, teachersEmergencyContact, teachersEmergencyRelationship, teachersEmergencyPhone, teachersRefereeName, teachersRefereeRelationship, teachingExperienceDescribe, teachingExperienceTitle, teachingAims, teachingMethod, teachingSyllabus, industry, nickname, teachersProfessional);
        TAuthInfoResponse resp = new TAuthInfoResponse();
        ChatEvent evt = new ChatEvent();
        // Uses AuthInfoTask directly rather than a shared helper, with a ChatEvent as the event.
        TaskRunner.submit(new AuthInfoTask(this, req, resp, evt));
    }

    /**
     * user_id 老师的user_id arrayItems 日程表
     */
    public void addCalendar(String user_id, List<CalendarItemBean> arrayItems) {
        // The list goes to the request as is; an empty or null list is not rejected here.
        runRespBeanTask(new TutorAddCalendarRequest(user_id, arrayItems), new BaseResponse(), new OrderNotifyEvent());
    }

    /**
     * user_id 老师的user_id orderId 订单id 改课日程表
     */
    public void transferCourse(String user_id, List<Long> orderId, List<CalendarItemBean> arrayItems) {
        // orderId is a list of ids. Both lists go to the request unchanged, and this call expects
        // a TutorConfigClassResponse instead of the plain BaseResponse used by addCalendar.
        runRespBeanTask(new TransferCourseRequest(user_id, orderId, arrayItems), new TutorConfigClassResponse(), new CalendarItemsListEvent());
    }

    /**
     * 添加相册照片
     */
    public void viewAddPhotos(List<TViewAddPhotosInfobean> photoId) {
        runErrorContextTask(new ViewAddPhotosRequest(photoId), new TViewAddPhotosRequest(), new TextPayloadEvent());
    }

    /**
     * 图片预加载(大缓存)
     */
    public void prefetchImages(List<String> urls, Object c) {
        // Prefetch also uses execute. The list and c reach the task unchanged, and an empty list
        // is not filtered out here.
        TaskRunner.execute(new ImagePrefetchTask(this, urls, c));
    }

    /**
     * <p>
     * 获取服务配置
     */
    public void fetchServerConfig() {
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
        // Primitive long id, so null cannot reach TutorDetailsQueryRequest from this method.
        runRespBeanTask(new TutorDetailsQueryRequest(teacherUserId), new TutorDetailsQueryRespRequest(), new TutorDetailsQueryEvent());
    }

    /**
     * 查看日结详情(家长)
     */
    public void fetchEndOfDayDetail(Long endOfDayId) {
        runRespBeanTask(
                new EndofdayDetailRequest(endOfDayId),
                new EndofdayDetailRespRequest(),
                new EndOfDayDetailEvent()
        );
    }

    /**
     * 删除足迹
     */
    public void deleteFootprints(Long pageIndex, Integer position) {
        TeacherDeleteFootprintsRequest req = new TeacherDeleteFootprintsRequest(pageIndex);
        BaseRespRequest09 resp = new BaseRespRequest09();
        CountEvent evt = new CountEvent();
        // Only pageIndex is sent. It is also stored as the event id, and position goes onto the
        // event as its position without being sent.
        evt.setId(pageIndex);
        evt.setPosition(position);
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 举报列表
     */
    public void queryComplaints(Long pageIndex, Long pageSize) {
        runRespBeanTask(
                new QueryComplaintRequest(pageIndex, pageSize),
                new TQueryComplaintRequest(),
                new ComplaintListEvent()
        );
    }

    /**
     * 签退
     */
    public void signOffTeaching(Long teacherUserId, Long parentUserId, String orderId, Double teachingLongitude, Double teachingLatitude) {
        runRespBeanTask(
                new TeachSignOffRequest(teacherUserId, parentUserId, orderId, teachingLongitude, teachingLatitude),
                new BaseResponse(),
                new OrderSyncEvent()
        );
    }

    /**
     * 添加教学经验
     */
    public void addTeachingExperience(Long pageIndex, Long pageSize,
                                      String associateId, String teachingExperienceJson) {
        runErrorContextTask(
                new AddTeachingExperienceRequest(pageIndex, pageSize, associateId, teachingExperienceJson),
                new AddTeachingExperienceRespRequest(),
                new TutorSearchEvent()
        );
    }

    /**
     * 导师预约信息返回
     */
    public void feedbackReserveResult(Long appointmentUserId, String reserveResult) {
        runRespBeanTask(
                new FeedbackReserveResultRequest(appointmentUserId, reserveResult),
                new FeedbackReserveResultRespRequest(),
                new RejectEvent()
        );
    }

    /**
     * <p>
     * 发布需求
     */
    public void publishDemand(Long pageIndex,
                              String teachingModel, String teachingLocationName, String duration,
                              String payForTutor) {
        runErrorContextTask(
                new PublishDemandRequest(pageIndex, teachingModel, teachingLocationName, duration, payForTutor),
                new ParentPublishDemandResponse(),
                new PersonBlankEvent()
        );
    }

    /**
     * 确认订单
     */
    public void acceptOrders(String teachTaskId) {
        runRespBeanTask(new TutorAcceptOrdersRequest(teachTaskId), new BaseResponse(), new OrderPayEvent());
    }

    /**
     * 获取导师评论列表
     */
    public void ordersEvaluationList(String teachTaskId, Long pageIndex, Long pageSize) {
        OrdersEvaluationListRequest req = new OrdersEvaluationListRequest(teachTaskId, pageIndex, pageSize);
        ParentOrderCommentListResponse resp = new ParentOrderCommentListResponse();
        OrderCommentListEvent evt = new OrderCommentListEvent();
        // Bypasses the shared helpers and uses ParentOrderCommentListTask with the objects built
        // just above.
        TaskRunner.submit(new ParentOrderCommentListTask(this, req, resp, evt));
    }

    /**
     * 导师上传头像
     */
    public void uploadPersonHead(String url, Object context) {
        TaskRunner.submit(new PersonHeadUploadTask(this, url, context));
    }

    /**
     * 停课
     */
    public void agreeStopOrders(String orderId, String parentStudentId) {
        runRespBeanTask(
                new AgreeStopOrdersRequest(orderId, parentStudentId),
                new AgreeStopOrdersRespRequest(),
                new TutorSortEvent()
        );
    }

    /**
     * Sends phone, idCard and pwd together in one request. The outcome is handled by the error
     * context task on a ForgetPasswordEvent.
     */
    public void forgetPassword(String phone, String idCard, String pwd) {
        runErrorContextTask(new ForgetPasswordRequest(phone, idCard, pwd), new BaseRespRequest20(), new ForgetPasswordEvent());
    }

    /**
     * 注册提交信息
     */
    public void register(String telephone, String username, String userphoneId,
                         String password) {
        // Sends the four registration values in one request. userphoneId is sent as given; nothing
        // here checks it.
        runErrorContextTask(new RegisterRequest(telephone, username, userphoneId, password),
                new RegisterRespRequest(), new RegisterResultEvent());
    }

    /**
     * 获取发布列表
     */
    public void findRecruitmentList(String sort, String teachingAddress, String longitude,
                                    String latitude, Long order, Long distance) {
        TaskRunner.submit(new RecruitmentListTask(new ErrorContextFetchTask(this, new QueryDemandListEvent(),
                new TeacherFindRecruitmentListRequest(sort, teachingAddress, longitude, latitude, order, distance),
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
        // The same -1 preset as updatePersonInfo, here on a PersonEvent. The request itself takes
        // no arguments.
        evt.setType(-1);
        TaskRunner.submit(new PersonInfoQueryTask(this, req, resp, evt));
    }

    /**
     * <p>
     * 导师查看相册
     */
    public void fetchAlbumPhotos(long teacherUserId) {
        // Primitive long, so the album request always carries a non-null teacher id.
        runRespBeanTask(
                new AlbumPhotosRequest(teacherUserId),
                new AlbumPhotosRespRequest(),
                new AlbumDetailListEvent()
        );
    }

    /**
     * 已预约详情
     */
    public void fetchReserveDetail(Long userId) {
        runRespBeanTask(new ReserveDetailQueryRequest(userId), new TReserveDetailQueryRequest(), new ReserveDetailEvent());
    }

    /**
     * <p>
     * 删除教学经验
     */
    public void deleteTeachingExperience(Long teachingExperienceId, Integer position) {
        DeleteTeachingExperienceRequest req = new DeleteTeachingExperienceRequest(teachingExperienceId);
        DeleteTeachingExperienceRespRequest resp = new DeleteTeachingExperienceRespRequest();
        TotalCountEvent evt = new TotalCountEvent();
        // position is not sent; the request takes only teachingExperienceId, and position is kept
        // on the event as its total count.
        evt.setTotalCount(position);
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 查看留言列表
     */
    public void viewMessageList(Long pageIndex, Long pageSize) {
        runErrorContextTask(new TeacherViewMessageListRequest(pageIndex, pageSize), new TeacherViewMessageListResponse(), new MessageListEvent());
    }

    /**
     * <p>
     * 更新导师个人成就
     */
    public void updatePersonAchieve(Long id, Long pageSize, String title, String content) {
        runErrorContextTask(new UpdatePersonAchieveRequest(id, pageSize, title, content), new BaseRespRequest01(), new PingTutorEvent());
    }

    /**
     * 取消关注
     */
    public void cancelCollect(Long pageIndex, String pageSize) {
        // The result is a CountIdEvent carrying the cancelled id, as the cancel handlers read it.
        CountIdEvent evt = new CountIdEvent();
        evt.setId(pageIndex);
        runErrorContextTask(new TeacherCancelCollectRequest(pageIndex, pageSize), new BaseRespRequest08(), evt);
    }

    /**
     * <p>
     * 拒绝单生成
     */
    public void refuseOrders(String pageIndex) {
        runRespBeanTask(new RefuseOrdersRequest(pageIndex), new BaseResponse(), new OrderReviewEvent());
    }

    /**
     * 获取教学轨迹
     */
    public void fetchTeachingTracks(String teachingSubject, Long pageIndex, Long pageSize) {
        runRespBeanTask(
                new TeachingTracksRequest(teachingSubject, pageIndex, pageSize),
                new TTeachingTracksRequest(),
                new TeachingTracksEvent()
        );
    }

    /**
     * 获取家长电话号码
     */
    public void getParentsPhone(String parentStudentUserId, String teachersUserId) {
        runErrorContextTask(new TeachersGetParentsPhoneRequest(parentStudentUserId, teachersUserId), new TeachersGetParentsPhoneResponse(), new TutorTextEvent());
    }

    /**
     * <p>
     * 课程评价
     */
    public void submitCourseEvaluation(String pageIndex, String pageSize,
                                       String orderId) {
        runErrorContextTask(new SubmitCourseEvaluationRequest(pageIndex, pageSize, orderId), new SubmitCourseEvaluationResponse(), new TutorDeleteEvent());
    }

    /**
     * 提交资质
     */
    public void submitCertificate(String pageIndex, String pageSize,
                                  String certificateId, String certificateFront) {
        runErrorContextTask(new TeacherSubmitCertificateRequest(pageIndex, pageSize, certificateId, certificateFront), new BaseRespRequest15(), new TutorConfirmEvent());
    }

    /**
     * 我的课表
     */
    public void fetchLectureSchedule() {
        runRespBeanTask(
                new LectureScheduleRequest(),
                new LectureScheduleRespRequest(),
                new ScheduleListEvent()
        );
    }

    /**
     * 获取开放城市
     */
    public void fetchOpenCitiesWithCode(Long cityCode) {
        // The request carries no arguments, so cityCode is never sent. It exists only on the
        // event.
        ClientInfoRequest req = new ClientInfoRequest();
        OpenCityResponseHandler resp = new OpenCityResponseHandler();
        OpenCitiesWithCodeEvent evt = new OpenCitiesWithCodeEvent();
        evt.setCityCode(cityCode);
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 删除成功案例
     */
    public void deleteSuccessCase(Long pageIndex, Integer pageSize) {
        DeleteSuccessCaseRequest req = new DeleteSuccessCaseRequest(pageIndex);
        DeleteSuccessCaseResponse resp = new DeleteSuccessCaseResponse();
        PageSizeEvent evt = new PageSizeEvent();
        // pageSize is not sent; the request takes pageIndex alone and pageSize is kept on the
        // event.
        evt.setPosition(pageSize);
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 导师查询被浏览列表
     */
    public void viewedList(Long pageIndex, Long pageSize) {
        runErrorContextTask(new TeacherViewedListRequest(pageIndex, pageSize), new TeacherViewedListResponse(), new ViewedListEvent());
    }

    /**
     * 添加关注
     */
    public void addCollect(Long pageIndex, String pageSize) {
        // Its result is a SyncTutorEvent, the one the detail screen's collect handler reads.
        runErrorContextTask(new TeacherAddCollectRequest(pageIndex, pageSize), new BaseRespRequest06(), new SyncTutorEvent());
    }

    /**
     * < 家长端 > 查看订单信息
     */
    public void fetchParentOrdersDetail(String teachTaskId) {
        runRespBeanTask(
                new ParentOrdersDetailRequest(teachTaskId),
                new ParentOrderDetailResponse(),
                new ParentOrderDetailEvent()
        );
    }

    /**
     * 查询订单列表
     */
    public void queryOrderList(String aYy, Long aDay, Long aStatus) {
        runRespBeanTask(
                new QueryOrderListRequest(aYy, aDay, aStatus),
                new QueryOrderListRespRequest(),
                new OrderListEvent()
        );
    }

    /**
     * 完成需求
     */
    public void finishClass(String recruitmentId, String status) {
        FinishClassRequest req = new FinishClassRequest(recruitmentId);
        FinishClassRespRequest resp = new FinishClassRespRequest();
        TutorTitleEvent evt = new TutorTitleEvent();
        // status is not sent. Only recruitmentId goes into the request, and status becomes the
        // event title.
        evt.setTitle(status);
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 添加成功案例
     */
    public void addSuccessCase(String aPageIndex, String aPageSize,
                               String aSueprid, String aName) {
        runErrorContextTask(new AddSuccessCaseRequest(aPageIndex, aPageSize, aSueprid, aName), new AddSuccessCaseRespRequest(), new IntegerEvent());
    }

    /**
     * 获取指定时间的所有排课补课信息 开课报备
     */
    public void fetchTeachingInfoList() {
        runRespBeanTask(
                new TeachingRequest(),
                new TTeachingRequest(),
                new TeachingInfoListEvent()
        );
    }

    /**
     * 获取需要展示的城市列表和是否需要审核字段
     */
    public void fetchClientStatus(Long clientInfo) {
        ClientStatusRequest req = new ClientStatusRequest();
        SubjectSortResponseHandler resp = new SubjectSortResponseHandler();
        OpenCitiesEvent evt = new OpenCitiesEvent();
        evt.setCityCode(clientInfo);
        // The request has no arguments. clientInfo is stored on the event as a city code and is
        // not part of what is sent.
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 删除个人成就
     */
    public void deletePersonAchieve(Long pageIndex, Integer pageSize) {
        DeletePersonAchieveRequest req = new DeletePersonAchieveRequest(pageIndex);
        DeletePersonAchieveRespRequest resp = new DeletePersonAchieveRespRequest();
        PageIndexEvent evt = new PageIndexEvent();
        // pageSize is not sent. It is stored on the event through setPageIndex, while the request
        // takes pageIndex alone.
        evt.setPageIndex(pageSize);
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 查看足迹列表
     */
    public void viewFootprintsList(Long pageIndex, Long pageSize) {
        runErrorContextTask(new TeacherViewFootprintsListRequest(pageIndex, pageSize), new TeacherViewFootprintsListResponse(), new FootprintsListEvent());
    }

    /**
     * 编辑留言
     */
    public void editOneMessage(Long pageIndex, String pageSize) {
        runErrorContextTask(new TeacherEditOneMessageRequest(pageIndex, pageSize), new BaseRespRequest11(), new TutorRefreshEvent());
    }

    /**
     * < 导师端 >查看订单信息
     */
    public void fetchTutorOrdersDetail(String teachTaskId) {
        runRespBeanTask(
                new TutorOrdersDetailRequest(teachTaskId),
                new TutorOrderDetailResponse(),
                new TutorOrderDetailEvent()
        );
    }

    /**
     * 获取日结详情列表(家長端)
     */
    public void queryEndOfdayList(String aYy, Long aDay, Long aStatus) {
        runRespBeanTask(
                new QueryEndofdayListRequest(aYy, aDay, aStatus),
                new TQueryEndofdayListRequest(),
                new EndOfDayListEvent()
        );
    }

    /**
     * <p>
     * 教师退出登陆
     */
    public void exitLogin() {
        runErrorContextTask(new MainExitLoginRequest(), new BaseRespRequest05(), new LoginOutEvent());
    }

    /**
     * 查看发布详情
     */
    public void viewReleaseDetail(Long releaseId) {
        runErrorContextTask(new TeacherViewReleaseDetailRequest(releaseId), new TeacherViewReleaseDetailResponse(), new ReleaseDetailEvent());
    }

    /**
     * 删除发布
     */
    public void deleteRelease(Long pageIndex, Integer teacherReleaseId) {
        TeacherDeleteReleaseRequest req = new TeacherDeleteReleaseRequest(pageIndex);
        BaseRespRequest13 resp = new BaseRespRequest13();
        TutorCountEvent evt = new TutorCountEvent();
        // teacherReleaseId is not sent. The request gets pageIndex alone, and teacherReleaseId
        // becomes the event position.
        evt.setPosition(teacherReleaseId);
        runErrorContextTask(req, resp, evt);
    }

    /**
     * 查看账单列表
     */
    public void viewBillList(Long aPageIndex, Long aPageSize) {
        runErrorContextTask(new TeacherViewBillListRequest(aPageIndex, aPageSize), new TeacherViewBillListResponse(), new BillListEvent2());
    }

    /**
     * 导师接收留言更新教学内容
     */
    public void teachersOneLiveMessage(Long pageIndex, String pageSize) {
        runErrorContextTask(new TeachersOneLiveMessageRequest(pageIndex, pageSize), new TeachersOneLiveMessageResponse(), new TutorSaveEvent());
    }

    /**
     * 向导师打招呼
     */
    public void greetTutor(String teachingTaskId) {
        runRespBeanTask(new ParentGreetTutorRequest(teachingTaskId), new BaseResponse(), new OrderRefreshEvent());
    }

    /**
     * 查询关联列表
     */
    public void queryRelevantList(String teachingSubject, Long pageIndex, Long pageSize) {
        runRespBeanTask(
                new QueryRelevantListRequest(teachingSubject, pageIndex, pageSize),
                new TQueryRelevantListRequest(),
                new RelevantListEvent()
        );
    }

    /**
     * Takes no input. The result is handled by the error context task with a TutorLabelEvent.
     */
    public void getServicePhone() {
        runErrorContextTask(new TeachersGetServicePhoneRequest(), new TeachersGetTeacherPhoneRequest(), new TutorLabelEvent());
    }

    /**
     * 停止指定的发布
     */
    public void stopRelease(Long teacherReleaeId) {
        runErrorContextTask(new TeacherStopReleaseRequest(teacherReleaeId), new BaseRespRequest14(), new TutorCancelEvent());
    }

    /**
     * 数量查看（我查看谁的）
     */
    public void watchMeList(Long counts, Long aType) {
        runErrorContextTask(new WatchMeListRequest(counts, aType), new WatchMeListRespRequest(), new WatchMeListEvent());
    }

    /**
     * 消息送达
     */
    public void messageArrive(Long activeDt, String targetId) {
        // Both activeDt and targetId are sent. Like the other chat calls, it goes through the
        // error task rather than the error context task.
        runErrorTask(new MessageArriveRequest(activeDt, targetId), new MessageArriveResponse(), new ChatPresenceEvent());
    }

    /**
     * 导师查询授课时间
     */
    public void fetchTeachPlanTimeList(String teachTaskId) {
        runRespBeanTask(
                new TutorTeachPlanTimeListRequest(teachTaskId),
                new TutorCalendarListResponse(),
                new CalendarItemsEvent()
        );
    }

    /**
     * 查看教学日记
     */
    public void viewTeachingDiaryList(String date, Long pageIndex, Long pageSize) {
        runErrorContextTask(new ViewTeachingDiaryRequest(date, pageIndex, pageSize), new ViewTeachingDiaryRespRequest(), new TeachingDiaryListEvent());
    }

    /**
     * 查询推荐列表
     */
    public void fetchRecommendedList() {
        runErrorContextTask(new RecommendedListRequest(), new RecommendedListRespRequest(), new RecommendedListEvent());
    }

    /**
     * 重新发布
     */
    public void restartRelease(Long teacherReleaseId) {
        runErrorContextTask(new TeacherRestartReleaseRequest(teacherReleaseId), new TeacherRestartReleaseResponse(), new TutorNotifyEvent());
    }

    /**
     * 查看留言需求列表
     */
    public void messageRecruitmentList(Long pageIndex, Long pageSize) {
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
        runRespBeanTask(new ParentStopOrdersRequest(orderId), new ParentStopOrderResponse(), new ParentStopOrderEvent());
    }

    /**
     * 查看评价列表
     */
    public void viewEvaluation(String teachingExperienceJson, Long pageIndex, Long pageSize) {
        runErrorContextTask(new ViewEvaluationRequest(teachingExperienceJson, pageIndex, pageSize), new ViewEvaluationRespRequest(), new EvaluationListEvent());

    }

    /**
     * 统计状态值
     */
    public void fetchBehaviourCounts() {
        runErrorContextTask(
                new BehaviourCountsRequest(),
                new BehaviourCountsResponse(),
                new BehaviourCountsEvent()
        );
    }

    /**
     * Fetches one recruitment by releaseId. The result is handled on a RecruitmentDetailEvent
     * through the error context task.
     */
    public void viewRecruitmentDetail(Long releaseId) {
        runErrorContextTask(new TeacherViewRecruitmentDetailRequest(releaseId), new TeacherViewRecruitmentDetailResponse(), new RecruitmentDetailEvent());
    }

    /**
     * 导师工作台查看收藏列表
     */
    public void collectRecruitmentList(Long pageIndex, Long pageSize) {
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
        runRespBeanTask(new ParentStopOrdersConfirmPaymentRequest(orderId), new BaseResponse(), new OrderCloseEvent());
    }

    /**
     * 获取聊天用户列表
     */
    public void messageUserList(String condition, Long yy, Long token) {
        MessageUserListRequest req = new MessageUserListRequest(yy, token);
        MessageUserListResponse resp = new MessageUserListResponse();
        ChatUsersEvent evt = new ChatUsersEvent();
        // condition is not sent. The request uses yy and token, and condition becomes the event's
        // user id.
        evt.setUserId(condition);
        runErrorTask(req, resp, evt);
    }

    /**
     * 查看交易记录
     */
    public void viewDeals() {
        runErrorContextTask(new ViewDealsRequest(), new ViewDealsRespRequest(), new DealsEvent());
    }

    /**
     * 教师一句话介绍
     */
    public void teacherOneMessage(Long pageIndex) {
        runErrorContextTask(new TeacherOneMessageRequest(pageIndex), new TeacherOneMessageResponse(), new TeacherOneMessageEvent());
    }

    /**
     * 查看评价列表
     */
    public void viewTeacherEvaluationList(Long pageIndex, Long pageSize) {
        runErrorContextTask(new ViewTeacherEvaluationListRequest(pageIndex, pageSize), new ViewTeacherEvaluationListRespRequest(), new TeacherEvaluationListEvent());
    }

    /**
     * 查询订单详情
     */
    public void fetchOrdersDetail(String teachTaskId) {
        runRespBeanTask(
                new OrdersDetailRequest(teachTaskId),
                new TOrdersDetailRequest(),
                new OrderDetailEvent()
        );
    }

    /**
     * <p>
     * 教师查询账户
     */
    public void viewAccounts() {
        runErrorContextTask(new TeacherViewAccountsRequest(), new TeacherViewAccountsResponse(), new AccountsEvent());
    }

    /**
     * 查看学生信息
     */
    public void viewStudentDetail(Long studentStudentUserId) {
        runErrorContextTask(new TeacherViewStudentDetailRequest(studentStudentUserId), new TeacherViewStudentDetailResponse(), new StudentDetailEvent());
    }

    /**
     * 查看老师主页（店铺）：资料、课程和相册
     */
    public void viewStoreDetail(long tutorId) {
        runErrorContextTask(new TeacherViewStoreDetailRequest(tutorId), new TeacherViewStoreDetailResponse(), new StoreDetailEvent());
    }

    /**
     * 查看教学课程
     */
    public void viewCourseList(Long aPageIndex, Long aPageSize) {
        runErrorContextTask(new ViewCourseListRequest(aPageIndex, aPageSize), new ViewCourseListRespRequest(), new CourseListEvent());
    }

    /**
     * < 查询银行卡 >
     */
    public void queryBankCard(String aNote) {
        BankCardQueryRequest req = new BankCardQueryRequest();
        BankCardQueryRespRequest resp = new BankCardQueryRespRequest();
        PaymentListEvent evt = new PaymentListEvent();
        // The request takes no arguments. aNote is attached only to the event and never goes out.
        evt.setNote(aNote);
        runRespBeanTask(req, resp, evt);
    }

    /**
     * 查看个人资料
     */
    public void viewInformation() {
        runErrorContextTask(new TeacherViewInformationRequest(), new TeacherViewInformationResponse(), new InformationEvent());
    }

    /**
     * 获取验证码
     */
    public void getValidateCode(String idcard) {
        runErrorContextTask(new GetValidateCodeRequest(idcard), new GetValidateCodeRespRequest(), new VerifyCodeEvent());

    }

    /**
     * 清空浏览列表
     */
    public void emptyViewed() {
        runErrorContextTask(new TeacherViewedEmptyRequest(), new TeacherViewedEmptyResponse(), new TutorResetEvent());
    }

    /**
     * 提交反馈意见
     */
    public void feedback(String orderId) {
        runErrorContextTask(new FeedbackRequest(orderId), new FeedbackRespRequest(), new TutorBackEvent());
    }

    /**
     * 清空足迹
     */
    public void emptyFootprints() {
        runErrorContextTask(new TeacherEmptyFootprintsRequest(), new TeacherEmptyFootprintsResponse(), new TutorSyncEvent());

    }

    /**
     * 删除相册
     */
    public void deletePhotos(String pageIndex) {
        runErrorContextTask(new ViewDeletePhotosRequest(pageIndex), new BaseRespRequest04(), new PauseTutorEvent());
    }

    /**
     * 清空关注
     */
    public void clearCollect() {
        runErrorContextTask(new TeacherClearCollectRequest(), new BaseRespRequest07(), new StopTutorEvent());

    }

    /**
     * 查看教学内容详情
     */
    public void viewCourseDetails(String pageIndex) {
        runErrorContextTask(new ViewCourseDetailsRequest(pageIndex), new ViewCourseDetailsRespRequest(), new CourseDetailEvent());
    }

    /**
     * <p>
     * 查看教师教学经验
     */
    public void viewTeachingExperience() {
        runErrorContextTask(
                new ViewTeachingExperienceRequest(),
                new TViewTeachingExperienceRequest(),
                new TeachingExperienceListEvent()
        );
    }

    /**
     * 删除需求
     */
    public void deleteOrder(String pageIndex) {
        runErrorContextTask(new DeleteOrderRequest(pageIndex), new DeleteOrderRespRequest(), new PlaceholderEvent());
    }

    /**
     * <p>
     * 查看成功案例
     */
    public void viewSuccessCases() {
        runErrorContextTask(new ViewSuccessCaseRequest(), new TViewSuccessCaseRequest(), new SuccessCaseListEvent());
    }

    /**
     * Asks for the unread messages of userId through the error task, the same path as the other
     * chat calls.
     */
    public void unreadMessages(String userId) {
        runErrorTask(new UnreadMessagesRequest(userId), new UnreadMsgResponse(), new LastMessagesEvent());
    }

    /**
     * <p>
     * 查看个人成就
     */
    public void viewPersonAchieves() {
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
        runErrorContextTask(new ViewImpressionLabelRequest(), new TViewImpressionLabelRequest(), new ImpressionLabelListEvent());
    }

    /**
     * <p>
     * 查看相册
     */
    public void viewPhotos() {
        runErrorContextTask(new ViewPhotosRequest(), new TViewPhotosRequest(), new PhotoListEvent());
    }

    /**
     * <p>
     * 查看教学需求列表
     */
    public void viewReleaseList() {
        runErrorContextTask(new TeacherViewReleaseListRequest(), new TeacherViewReleaseListResponse(), new ReleaseListEvent());
    }

    /**
     * No arguments. The unread count request goes through the error task with KfUnreadMsgEvent.
     */
    public void kfUnreadMsg() {
        runErrorTask(new KfUnreadMsgRequest(), new KFUnreadMsgResponseHandler(), new KfUnreadMsgEvent());
    }


    /**
     * Same shape as kfUnreadMsg, with the system unread message handler and event instead.
     */
    public void systemUnreadMsg() {
        runErrorTask(new SystemUnreadMsgRequest(), new SystemUnreadMsgResponseHandler(), new SystemUnreadMsgEvent());
    }

    /**
     * 刷新系统消息和客服消息的未读数
     */
    public void refresh() {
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
        if (cometLink == null || !cometLink.isRunning()) {
            cometLink = new CometLink(this);
            // 请求要在 RequestThread 上执行（ApiHttpClient）
            Thread thread = new RequestThread(null, cometLink, "CometLink");
            thread.setDaemon(true);
            thread.start();
        }
    }

    /**
     * 断开长连接
     */
    public synchronized void disconnectComet() {
        if (cometLink != null) {
            cometLink.stop();
            cometLink = null;
        }
    }

    /**
     * 退出登录：断开长连接并通知服务器登出，结果以 LoginOutEvent 送达
     */
    public void closeNetwork() {
        disconnectComet();
        exitLogin();
    }
}
