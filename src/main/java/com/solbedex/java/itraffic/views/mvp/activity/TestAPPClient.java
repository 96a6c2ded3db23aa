/*
 * Sends one hand-built multipart/form-data POST to a local data-service endpoint and prints the
 * server's reply, run from main as a standalone test. upload puts the record fields in the query
 * string and URL-encodes the time, description and address as UTF-8. It then streams a text part
 * named username, one file part per listed path, and the closing delimiter. Each part opens with
 * the delimiter line and ends with CRLF. The reply is echoed line by line to standard output, and
 * any exception is caught and only its stack trace printed.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class TestAPPClient {

	public static void main(String[]args){
		TestAPPClient fileUpload = new TestAPPClient();
		fileUpload.upload();
		
		
	}
    public void upload(){
        try{
            String end = "\r\n";
            String twoHyphens = "--";
            // The Content-Type header carries this value unchanged, while each delimiter line in
            // the body prefixes it with "--", so those lines begin with eight hyphens.
            String boundary = "------WebKitFormBoundaryUey8ljRiiZqhZHBu";
            
            String urlStr = "http://127.0.0.1:8080/dataservice/submitAppPicRecord?sid=110003"
            		+ "&imei=447769804451095"
            		+ "&userid=45353451231213"
            		+ "&type=1"
            		+ "&lon=115.48137887582432"
            		+ "&lat=35.24811555697739"
            		+ "&time="+URLEncoder.encode("2017-04-10 10:10:10", "UTF-8")
            		+ "&desc="+URLEncoder.encode("测试", "UTF-8")
            		+ "&address="+URLEncoder.encode("山东省菏泽市牡丹区东城街道八一路", "UTF-8");
            System.out.println(urlStr);

            URL url =new URL(urlStr);
            HttpURLConnection con=(HttpURLConnection)url.openConnection();
            /* 允许Input、Output，不使用Cache */
            con.setConnectTimeout(10000);
            // Connecting waits up to 10000 ms and each read up to 30000 ms; past either limit a
            // SocketTimeoutException reaches the catch below.
            con.setReadTimeout(30000);
            con.setDoOutput(true);
            con.setDoInput(true);  
            con.setUseCaches(false);  
            /* 设置传送的method=POST */
            con.setRequestMethod("POST");  
            /* setRequestProperty */
            con.setRequestProperty("connection", "Keep-Alive");  
            con.setRequestProperty("Charsert", "UTF-8");  
            con.setRequestProperty("Content-Type", "multipart/form-data;boundary="+ boundary);  
            // Sends the body in chunks of 1024*10 = 10240 bytes instead of buffering it whole, so
            // no Content-Length has to be known up front; every request header must be set before
            // the output stream is opened.
            con.setChunkedStreamingMode(1024*10);
            /* 设置DataOutputStream */
            DataOutputStream ds =new DataOutputStream(con.getOutputStream());  
           
            // The closing line is "--", boundary, "--", CRLF; its leading CRLF is the one written
            // after the last part. It must be written after the last part.
            byte[] end_data = (twoHyphens+boundary+twoHyphens+end).getBytes();
              
           
            
            List<String> paths = new ArrayList<>();
            paths.add("/Users/tester/tomcat/tomcat-8.5.11/webapps/images/ceshi01.png");
            paths.add("/Users/tester/tomcat/tomcat-8.5.11/webapps/images/ceshi02.png");
            paths.add("/Users/tester/tomcat/tomcat-8.5.11/webapps/images/ceshi03.png");
            paths.add("/Users/tester/tomcat/tomcat-8.5.11/webapps/images/ceshi04.png");
            paths.add("/Users/tester/tomcat/tomcat-8.5.11/webapps/images/ceshi05.png");
            paths.add("/Users/tester/tomcat/tomcat-8.5.11/webapps/images/ceshi06.png");
            
            
            String params="hello world";
            ds.write(( twoHyphens + boundary +end).getBytes("utf-8"));
            /*这个参数的名称：如果是name则是属性名， 如果是filename，则是文件名*/
            ds.write(( "Content-Disposition: form-data; name=\"username\""+end+end+params).getBytes("utf-8"));  
            ds.write( end.getBytes("utf-8"));

            int fileNum =paths.size();
            // Part names follow the index, file0 through file5 for the six paths, and filename is
            // File.getName(), the last path element, such as ceshi01.png for the first.
            for (int i = 0; i < fileNum; i++) {
                String path =paths.get(i);
                File filetmp = new File(path);
                String bodyFirst ="Content-Disposition: form-data;name=\"file"+i+"\";filename=\""+filetmp.getName()+"\""+end;
                ds.write(( twoHyphens + boundary +end+bodyFirst+"Content-Type:application/octet-stream"+end+end).getBytes());
                DataInputStream fStream = new DataInputStream(new FileInputStream(filetmp));
                int length = -1;
                int bufferSize  = 1024 ;
                byte[] buffer =new byte[bufferSize];
                try {
                // Reads up to 1024 bytes at a time and writes only the count actually read, so a
                // short final read adds no leftover bytes; the finally closes the file even if a
                // read or write throws.
                while((length = fStream.read(buffer)) != -1) {  
                    ds.write(buffer, 0, length);
                }  
                ds.write( end.getBytes());
                } finally {
                fStream.close();  
                }

            }
          
            /* 写入结束分隔线 */
            ds.write(end_data);  

            ds.flush();  
            ds.close();
            
            // Reading the reply completes the exchange; for an error status HttpURLConnection
            // throws here instead, and the catch prints it.
            BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream())); 

            String line =null;  
            while ((line = br.readLine()) != null) {  
                System.out.println(line);  
            }  
            br.close();
            con.disconnect();
        }catch (Exception e) {  
            e.printStackTrace();
        }
    }

}
